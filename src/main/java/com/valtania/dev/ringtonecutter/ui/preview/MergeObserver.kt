/*
 * Merges each non-empty emitted audio list into the output path given at construction. The
 * progress bar and percent label track the merge. On success it calls completed, empties the merge
 * list in mainVM and sets IS_COMPLETE.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import androidx.lifecycle.Observer
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.ffmpeg.FFMpegCallback
import com.valtania.dev.ringtonecutter.utils.ffmpeg.MyFFmpeg
import java.io.File

/**
 * Merges the emitted audio list into output; a null or empty list starts nothing.
 */
internal class MergeObserver(
    private val preview: FragmentPreview,
    private val output: String,
) : Observer<List<Audio>> {
    override fun onChanged(value: List<Audio>?) {
        if (value != null && value.isNotEmpty()) {
            MyFFmpeg.mergeAudio(
                value,
                output,
                object : FFMpegCallback {
                    override fun onSuccess(output: File) {
                        // The output used here is the callback's File parameter, which shadows the
                        // constructor's output string.
                        super.onSuccess(output)
                        preview.completed(output.absolutePath)
                        // Replacing the merge list with an empty ArrayList makes sure a later
                        // merge starts with no leftover items.
                        preview.mainVM.addAudioToListMerge(ArrayList())
                        FragmentPreview.IS_COMPLETE = true
                    }

                    override fun onProgressPercent(percent: Int) {
                        super.onProgressPercent(percent)
                        // The bar is updated straight from the callback, while the label text is
                        // posted to the UI thread; a percent of 42 shows "42%".
                        preview.binding.progressBar.progress = percent

                        preview.activity
                            .runOnUiThread {
                                preview.binding.tvPercent.text = "$percent%"
                            }
                    }
                },
            )
        }
    }
}
