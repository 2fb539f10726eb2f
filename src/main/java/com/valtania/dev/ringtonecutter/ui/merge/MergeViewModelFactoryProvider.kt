/*
 * Singleton function object that, on each call, returns the merge view-model factory obtained from
 * InjectorUtils.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object MergeViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = InjectorUtils.providerMergeViewModelFactory()
}
