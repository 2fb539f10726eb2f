/*
 * Keeps one app-wide audio focus request and publishes its outcome as LiveData: init asks for
 * music focus with a single fixed listener, and that listener turns each gain or loss code into a
 * State for observers.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.MutableLiveData
import com.valtania.dev.ringtonecutter.MyApp

/**
 * The app's audio focus: init() asks for it (again) and liveAudioState tells when it is lost or
 * held.
 */
object BaseAudioFocus {

    enum class State {
        STATE_AUDIO_GAIN,
        STATE_AUDIO_LOSS
    }

    val liveAudioState = MutableLiveData<State>()

    private val listener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // postValue lets the listener run on any thread, while init sets value directly and so
            // must be called on the main thread.
            AudioManager.AUDIOFOCUS_GAIN -> liveAudioState.postValue(State.STATE_AUDIO_GAIN)
            AudioManager.AUDIOFOCUS_LOSS,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> liveAudioState.postValue(State.STATE_AUDIO_LOSS)
        }
    }

    fun init() {
        val audioManager = MyApp.self().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            liveAudioState.value = State.STATE_AUDIO_GAIN
        }
    }
}
