/*
 * Shows the loading overlay, progress bar and percentage text on the UI thread, so progress 42
 * sets the text to "Loading 42%".
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.view.View

internal class LoadingAudioRunnable(private val listener: InitViewAudioListener, private val progress: Int) :
    Runnable {
    override fun run() {
        listener.detail.binding.loading.visibility = View.VISIBLE
        listener.detail.binding.progressBar.visibility = View.VISIBLE
        listener.detail.binding.tvProgress.visibility = View.VISIBLE
        listener.detail.binding.tvProgress.text = "Loading $progress%"
    }
}
