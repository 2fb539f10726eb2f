/*
 * Wraps the set-as view model factory lookup as a no-argument function; each call returns whatever
 * InjectorUtils.providerSetAsViewModelFactory provides.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentAudioSetAsVmFactory : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerSetAsViewModelFactory()
    }
}
