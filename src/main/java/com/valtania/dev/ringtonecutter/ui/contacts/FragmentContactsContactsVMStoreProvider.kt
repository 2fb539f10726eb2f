/*
 * Turns the owner function into the store function createViewModelLazy needs for ContactsViewModel
 * in FragmentContacts; with the fragment provider, that model is scoped to the fragment.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on each invoke, so the owner is looked up lazily.
 */
class FragmentContactsContactsVMStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
