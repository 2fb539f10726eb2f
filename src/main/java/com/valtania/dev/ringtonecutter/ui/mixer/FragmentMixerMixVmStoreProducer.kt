package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class FragmentMixerMixVmStoreProducer(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This cast is unchecked, so a non-ViewModelStoreOwner result throws ClassCastException
        // here.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
