/*
 * Gets the ViewModelStore by calling the owner producer on each call, so the owner is looked up
 * only when a store is asked for.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentMergeDetailStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
