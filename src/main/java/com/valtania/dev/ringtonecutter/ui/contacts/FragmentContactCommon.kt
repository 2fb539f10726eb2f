/*
 * An abstract base fragment, generic over its data binding, that adds only a private tag holding
 * this class's simple name to BaseMainFragment.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.databinding.ViewDataBinding

import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment

abstract class FragmentContactCommon<BD : ViewDataBinding> : BaseMainFragment<BD>() {
    companion object {
        private val TAG = FragmentContactCommon::class.java.simpleName
    }
}
