/*
 * Builds the audio-focus callback for the mixer screen. On loss it raises the view model's loss
 * flag and pauses a playing mix player, noting that focus caused the pause. On regain it clears
 * the flag and resumes the mix player only if focus had paused it.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import com.valtania.dev.ringtonecutter.utils.AudioHelper

internal class FragmentMixerViewAudioHelperProducer(private val view: FragmentMixerView) :
    () -> AudioHelper {
    override fun invoke(): AudioHelper {
        return AudioHelper { focusLost ->
            if (focusLost) {
                // Audio focus lost
                view.mixVM.liveAudioLoss.value = true
                if (view.appPlayer.isPlaying) {
                    view.pauseAppPlayerByAudioFocus = true
                }
                if (view.mixPlayer.isPlaying) {
                    view.pauseMixPlayerByAudioFocus = true
                    view.mixPlayer.pause()
                }
            } else {
                view.mixVM.liveAudioLoss.value = false
                if (view.pauseAppPlayerByAudioFocus) {
                    view.pauseAppPlayerByAudioFocus = false
                }
                // The flag keeps a mix the user paused from being restarted when focus returns.
                if (view.pauseMixPlayerByAudioFocus) {
                    view.mixPlayer.resume()
                    view.pauseMixPlayerByAudioFocus = false
                }
            }
        }
    }
}
