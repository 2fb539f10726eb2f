/*
 * Lazily yields the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is detached at call time.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import androidx.fragment.app.Fragment

internal class DialogRenameActivityFactory(
  private val fragment: Fragment

) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = fragment.requireActivity()
      .defaultViewModelProviderFactory
}
