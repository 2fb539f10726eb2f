/*
 * A share dialog listener whose cancel and share callbacks both do nothing.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import com.valtania.dev.ringtonecutter.ui.dialog.DialogShare

internal class EmptyShareListener : DialogShare.ShareDialogListener {
    override fun onCancel() {
    }

    override fun onShare() {
    }
}
