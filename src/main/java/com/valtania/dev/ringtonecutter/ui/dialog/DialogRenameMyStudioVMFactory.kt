package com.valtania.dev.ringtonecutter.ui.dialog

import com.valtania.dev.ringtonecutter.utils.InjectorUtils

/**
 * Supplies the MyStudioViewModel factory from InjectorUtils; used by DialogRename.
 */
internal object DialogRenameMyStudioVMFactory : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
  override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
      InjectorUtils.providerMyStudioViewModelFactory()
}
