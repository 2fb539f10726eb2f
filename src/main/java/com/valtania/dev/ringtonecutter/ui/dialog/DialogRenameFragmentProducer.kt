/*
 * Returns the wrapped fragment itself, serving as a lazy ViewModelStoreOwner producer.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import androidx.fragment.app.Fragment

internal class DialogRenameFragmentProducer(
  private val fragment: Fragment

) : Function0<androidx.fragment.app.Fragment> {
  override fun invoke(): androidx.fragment.app.Fragment = fragment
}
