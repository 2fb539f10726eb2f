/*
 * Resolves the owner only when invoked, then returns its ViewModelStore; each call asks the
 * producer again.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

internal class DialogRenameOwnerStore(
  private val ownerProducer: Function0<androidx.lifecycle.ViewModelStoreOwner>

) : Function0<androidx.lifecycle.ViewModelStore> {
  override fun invoke(): androidx.lifecycle.ViewModelStore = ownerProducer().viewModelStore
}
