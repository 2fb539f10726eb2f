/*
 * Yields the host activity's ViewModelStore, so view models outlive this fragment and are shared
 * activity-wide.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import androidx.fragment.app.Fragment

internal class DialogRenameActivityStore(
  private val fragment: Fragment

) : Function0<androidx.lifecycle.ViewModelStore> {
  override fun invoke(): androidx.lifecycle.ViewModelStore = fragment.requireActivity().viewModelStore
}
