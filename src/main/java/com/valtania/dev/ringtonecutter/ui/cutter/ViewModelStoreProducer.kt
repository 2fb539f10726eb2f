/*
 * Looks up the ViewModelStore on each call by invoking the owner producer and returning that
 * owner's store.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
