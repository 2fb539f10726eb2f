/*
 * Gives createViewModelLazy the store that keeps AudioViewModel, taken from whichever owner the
 * wrapped function returns when the model is first needed.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentAudioAudioVmStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Asks the owner for its store on each call.
        return ownerProducer().viewModelStore
    }
}
