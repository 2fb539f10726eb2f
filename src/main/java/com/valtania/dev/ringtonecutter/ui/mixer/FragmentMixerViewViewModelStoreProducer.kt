/*
 * Gets a ViewModelStore lazily by calling the owner producer on each request and returning that
 * owner's store.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentMixerViewViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
