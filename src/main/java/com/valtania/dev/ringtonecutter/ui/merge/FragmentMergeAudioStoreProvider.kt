/*
 * Gives createViewModelLazy the store of the owner it wraps; in FragmentMerge, that is the
 * fragment's own store for audioVM.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke, so the store follows the current owner.
 */
class FragmentMergeAudioStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
