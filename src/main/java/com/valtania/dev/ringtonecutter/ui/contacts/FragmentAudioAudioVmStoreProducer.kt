package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentAudioAudioVmStoreProducer(private val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
