/*
 * Handles the volume seek bar for the first track of the mix. Each change updates the percent
 * label, moves a popup to the thumb and sets the first track's volume on the mix player. Touching
 * the bar pauses a playing mix and stops the audio request. Releasing it hides the popup and
 * rewinds the mix to 0.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.graphics.Rect
import android.view.View
import android.widget.SeekBar
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerViewBinding

internal class FragmentMixerViewPrimarySeekBarListener(
    private val binding: FragmentMixerViewBinding,
    private val view: FragmentMixerView,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.apply {
            tvVolFirst.text = "$progress%"
            val thumbBounds: Rect = seekBarFirst.thumb.bounds
            val thumbX: Float =
                thumbBounds.centerX().toFloat() + tvPopupFirst.resources.getDimensionPixelSize(R.dimen._9sdp)
            tvPopupFirst.text = progress.toString()
            tvPopupFirst.x = thumbX
        }
        // The second slot gets -1f, and the secondary listener passes -1f for the first slot, so
        // each bar sends only its own track's value; 80 becomes 0.8f.
        view.mixPlayer.changeVolume((progress.toFloat()) / 100f, -1f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupFirst.visibility = View.VISIBLE

        if (view.mixPlayer.isPlaying) {
            view.pauseByInteractedPrimaryVolumeSeekBar = true
            view.mixPlayer.pause()
            view.audioHelper.stopRequestAudio()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupFirst.visibility = View.INVISIBLE
        if (view.pauseByInteractedPrimaryVolumeSeekBar) {
            view.pauseByInteractedPrimaryVolumeSeekBar = false
        }
        view.mixPlayer.seekTo(0, false)
        // Reporting 0 keeps the view's progress display in step with the rewind.
        view.onMixPlayerProgressChange(0)
    }
}
