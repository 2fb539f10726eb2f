package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast throws ClassCastException unless the producer returns a ViewModelStoreOwner.
 */
internal class FragmentCutterAudioStoreProducer(private val ownerProducer: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
