/*
 * Supplies a ViewModel factory as a function object; each call is handed to
 * InjectorUtils.providerMergeViewModelFactory.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentMergeDetailFactoryProducer: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerMergeViewModelFactory()
    }
}
