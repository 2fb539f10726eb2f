/*
 * Keeps the time label in step with the seek bar and pauses audio while the thumb is dragged. On
 * release it seeks to that point and resumes only if isPlaying is set.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import android.widget.SeekBar
import com.valtania.dev.ringtonecutter.databinding.FragmentPreviewBinding

internal class SeekBarListener(
    private val binding: FragmentPreviewBinding,
    private val preview: FragmentPreview,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        // Every progress change, whether from the user or from code, reformats the label.
        preview.binding.tvCurrent.text = preview.format.format(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        preview.pauseAudio()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        preview.seekTo(binding.seekBar.progress)
        if (preview.isPlaying) {
            preview.playAudio()
        }
    }
}
