/*
 * Drives the volume seek bar for the track being cut. Each change updates the percent label, moves
 * a popup beside the thumb and sets the app player's volume. Touching the bar shows the popup and
 * pauses playback if it is playing. Releasing the bar hides the popup, seeks the player to its
 * range start and recentres the cut view.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.graphics.Rect
import android.view.View
import android.widget.SeekBar
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerViewBinding

internal class FragmentMixerViewCutSeekBarListener(
    private val binding: FragmentMixerViewBinding,
    private val view: FragmentMixerView,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.apply {
            tvVolCut.text = "$progress%"
            val thumbBounds: Rect = seekBarCut.thumb.bounds
            val thumbX: Float =
                thumbBounds.centerX().toFloat() + tvPopupCut.resources.getDimensionPixelSize(R.dimen._33sdp)
            tvPopupCut.text = progress.toString()
            tvPopupCut.x = thumbX
        }
        // Progress is a percent, so 50 sets volume 0.5f.
        view.appPlayer.setVolume((progress.toFloat()) / 100f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupCut.visibility = View.VISIBLE

        if (view.appPlayer.isPlaying) {
            view.pauseByInteractedSubVolumeSeekBar = true
            view.pause()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupCut.visibility = View.INVISIBLE
        if (view.pauseByInteractedSubVolumeSeekBar) {
            view.pauseByInteractedSubVolumeSeekBar = false
        }
        view.appPlayer.seekToMin(false)
        // Read after the seek so the cut view shows the player's new position.
        view.binding.cutView.setCenterProgress(view.appPlayer.currentProgress)
    }
}
