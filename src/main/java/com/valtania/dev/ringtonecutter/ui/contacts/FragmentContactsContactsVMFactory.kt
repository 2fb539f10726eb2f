/*
 * Wraps InjectorUtils' contacts view model factory provider as a no-argument function, usable
 * wherever a factory supplier is expected.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

internal object FragmentContactsContactsVMFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return InjectorUtils.providerContactsViewModelFactory()
    }
}
