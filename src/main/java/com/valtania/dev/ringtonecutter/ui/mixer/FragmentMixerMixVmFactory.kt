/*
 * Returns the mix ViewModel factory from InjectorUtils.providerMixViewModelFactory each time this
 * function object is invoked.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils


internal object FragmentMixerMixVmFactory : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerMixViewModelFactory()
    }
}
