/*
 * Lets one player hold music-stream focus: requestAudio registers this object as the AudioManager
 * listener and reports whether focus was granted, onAudioFocusChange turns the system's codes into
 * the callback, and stopRequestAudio releases focus for the same object.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.Context
import android.media.AudioManager
import com.valtania.dev.ringtonecutter.MyApp

/**
 * Holds audio focus for one player: onFocusChange(true) when the focus is lost, false when it
 * comes back.
 */
class AudioHelper(private val onFocusChange: (focusLost: Boolean) -> Unit) :
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Looked up on first use through MyApp.self(), so the app object must exist before the first
     * request.
     */
    private val audioManager by lazy {
        MyApp.self().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    fun requestAudio(): Boolean {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }

    fun stopRequestAudio() {
        audioManager.abandonAudioFocus(this)
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> onFocusChange(true)
            AudioManager.AUDIOFOCUS_GAIN -> onFocusChange(false)
        }
    }
}
