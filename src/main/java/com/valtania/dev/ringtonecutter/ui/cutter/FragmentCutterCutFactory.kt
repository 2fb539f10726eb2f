/*
 * Supplies the ViewModelProvider.Factory returned by InjectorUtils.providerCutViewModelFactory
 * when invoked as a no-argument function.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentCutterCutFactory: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        InjectorUtils.providerCutViewModelFactory()
}
