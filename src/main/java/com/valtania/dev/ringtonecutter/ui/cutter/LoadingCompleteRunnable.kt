/*
 * Hides and resets the loading views after the audio loads. It then calls init with the view
 * model's current cut path, which throws if that path is null.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.view.View

internal class LoadingCompleteRunnable(private val listener: InitViewAudioListener) : Runnable {
    override fun run() {
        listener.detail.binding.tvProgress.text = "Loading 0%"
        listener.detail.binding.loading.visibility = View.GONE
        listener.detail.binding.progressBar.visibility = View.GONE
        listener.detail.binding.tvProgress.visibility = View.GONE
        listener.detail.init(listener.detail.viewModel.audioCut.value?.path!!)
    }
}
