/*
 * An abstract subclass of BaseMainFragment that adds no members and passes its binding type BD
 * through.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.databinding.ViewDataBinding

import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment

abstract class FragmentCutterCommon <BD : ViewDataBinding > : BaseMainFragment<BD>() {
}
