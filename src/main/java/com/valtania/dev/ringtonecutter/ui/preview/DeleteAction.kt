/*
 * Runs when delete is chosen: it pauses playback and opens a DialogDelete for currentAudio in the
 * child fragment manager. Cancelling does nothing, while confirming shows a message, restores the
 * main status bar colour, unlocks the drawer and returns to the root screen.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import androidx.drawerlayout.widget.DrawerLayout

import com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete

internal class DeleteAction(
    private val preview: FragmentPreview,
) : () -> Unit {
    override fun invoke() {
        preview.pauseAudio()
        // Clearing isPlaying keeps SeekBarListener's onStopTrackingTouch from resuming playback
        // while the dialog is open.
        preview.isPlaying = false
        DialogDelete(
            preview.activity,
            preview.currentAudio,
            object : DialogDelete.DeleteDialogListener {
                override fun onCancel() {
                }

                override fun onDelete() {
                    preview.onShowMessage("Your audio has been deleted")
                    // The previewed file no longer exists, so return to the root, as home looks there.
                    preview.activity.setStatusBarColorForMain()
                    preview.activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    preview.activity.screenTransitionManageImp.backToActivityRoot()
                }
            },
        ).show(preview.childFragmentManager, "DeleteDialog")
    }
}
