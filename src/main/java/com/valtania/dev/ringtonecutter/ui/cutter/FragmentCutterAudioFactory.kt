/*
 * Supplies the ViewModelProvider.Factory returned by InjectorUtils.providerAudioViewModelFactory
 * when invoked as a no-argument function.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentCutterAudioFactory: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        InjectorUtils.providerAudioViewModelFactory()
}
