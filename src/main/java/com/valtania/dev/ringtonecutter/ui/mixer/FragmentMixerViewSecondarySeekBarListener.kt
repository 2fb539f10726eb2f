/*
 * Handles the volume seek bar for the second track of the mix. Each change updates its percent
 * label, moves its popup and sets the second track's volume. Touching the bar pauses a playing
 * mix, but unlike the primary listener it leaves the audio request alone. Releasing it rewinds to
 * 0.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.graphics.Rect
import android.view.View
import android.widget.SeekBar
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerViewBinding

internal class FragmentMixerViewSecondarySeekBarListener(
    private val binding: FragmentMixerViewBinding,
    private val view: FragmentMixerView,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.apply {
            tvVolSecond.text = "$progress%"
            val thumbBounds: Rect = seekBarSecond.thumb.bounds
            val thumbX: Float =
                thumbBounds.centerX().toFloat() + tvPopupSecond.resources.getDimensionPixelSize(R.dimen._9sdp)
            tvPopupSecond.text = progress.toString()
            tvPopupSecond.x = thumbX
        }
        // Mirrors the primary bar: -1f fills the first slot and the percent fills the second, so
        // 40 sends 0.4f.
        view.mixPlayer.changeVolume(-1f, (progress.toFloat()) / 100f)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupSecond.visibility = View.VISIBLE

        if (view.mixPlayer.isPlaying) {
            view.pauseByInteractedPrimaryVolumeSeekBar = true
            view.mixPlayer.pause()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        binding.tvPopupSecond.visibility = View.INVISIBLE
        if (view.pauseByInteractedPrimaryVolumeSeekBar) {
            view.pauseByInteractedPrimaryVolumeSeekBar = false
        }
        view.mixPlayer.seekTo(0, false)
        // Reporting 0 keeps the view's progress display in step with the rewind.
        view.onMixPlayerProgressChange(0)
    }
}
