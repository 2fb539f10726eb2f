/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore, the
 * shape createViewModelLazy takes for its store argument.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner


class FragmentMixerAudioVmStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Asks the owner for its store on each call.
        return ownerProducer.invoke().viewModelStore
    }
}
