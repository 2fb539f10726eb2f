/*
 * Receives waveform loading callbacks and posts progress and completion to the UI thread as
 * runnables that update the fragment's loading views; loading errors are ignored.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import com.dalvoza.audiowave.AudioWaveView

class InitViewAudioListener internal constructor(val detail: FragmentCutterDetail) :
    AudioWaveView.IAudioListener {
    override fun onLoadingAudioComplete() {
        detail.requireActivity().runOnUiThread(LoadingCompleteRunnable(this))
    }

    override fun onLoadingAudioError(exceptionError: Exception) {

    }

    override fun onLoadingAudio(progress: Int, prepareView: Boolean) {
        detail.requireActivity().runOnUiThread(LoadingAudioRunnable(this, progress))
    }
}
