/*
 * Wraps InjectorUtils' set-as view model factory provider as a no-argument function, usable
 * wherever a factory supplier is expected.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentContactsSetAsVMFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerSetAsViewModelFactory()
    }
}
