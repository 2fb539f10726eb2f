/*
 * Starts an FFmpeg cut each time non-null cut info is emitted, writing the from..to range of the
 * source path into the output given at construction. Progress goes to setLoading, and success
 * hands the file to completed and sets IS_COMPLETE; a null value starts nothing.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import androidx.lifecycle.Observer
import com.valtania.dev.ringtonecutter.data.model.AudioCutInfo
import com.valtania.dev.ringtonecutter.utils.ffmpeg.FFMpegCallback
import com.valtania.dev.ringtonecutter.utils.ffmpeg.MyFFmpeg
import java.io.File

internal class CutObserver(
    private val preview: FragmentPreview,
    private val output: String,
) : Observer<AudioCutInfo> {
    override fun onChanged(value: AudioCutInfo?) {
        if (value != null) {
            MyFFmpeg.cut(
                File(value.path),
                output,
                value.from,
                value.to,
                value.duration,
                object : FFMpegCallback {
                    override fun onSuccess(output: File) {
                        super.onSuccess(output)
                        // The output used here is the callback's File parameter, which shadows the
                        // constructor's output string.
                        preview.completed(output.absolutePath)
                        FragmentPreview.IS_COMPLETE = true
                    }

                    override fun onProgressPercent(percent: Int) {
                        super.onProgressPercent(percent)
                        preview.setLoading(percent)
                    }
                },
            )
        }
    }
}
