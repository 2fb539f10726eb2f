package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentAudioSetAsVmStoreProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The cast fails at runtime unless the producer yields a ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
