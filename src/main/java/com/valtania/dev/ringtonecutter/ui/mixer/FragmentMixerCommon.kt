/*
 * Abstract BaseMainFragment base for mixer screens, generic over the data-binding class each one
 * uses.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.databinding.ViewDataBinding

import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment

abstract class FragmentMixerCommon<BD : ViewDataBinding> : BaseMainFragment<BD>()
