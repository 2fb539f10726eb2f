/*
 * Adapts an owner lambda to the store lambda that createViewModelLazy takes; a Fragment producer
 * fits, since Fragment is a ViewModelStoreOwner.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Asks the owner for its store on each call.
 */
internal class FragmentCutterAudioStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer().viewModelStore
}
