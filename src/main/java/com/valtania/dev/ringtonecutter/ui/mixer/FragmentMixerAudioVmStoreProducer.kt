package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class FragmentMixerAudioVmStoreProducer(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This cast is unchecked, so a producer result that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}
