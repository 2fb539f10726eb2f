/*
 * Reacts to each emitted CreateAudio by naming the result file, showing that name in the header
 * and title, and building the output path under FragmentPreview.OUTPUT, then starting the work its
 * type asks for. Cut and merge are handed back to FragmentPreview with that output path. Mixing
 * runs here through MyFFmpeg, with a callback that reports progress to setLoading. On success the
 * callback calls completed and sets the shared IS_COMPLETE flag; on failure it only shows a toast.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import android.widget.Toast
import androidx.lifecycle.Observer
import com.ads.control.AdmobHelp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.CreateAudio
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.ffmpeg.FFMpegCallback
import com.valtania.dev.ringtonecutter.utils.ffmpeg.MyFFmpeg
import java.io.File

internal class CreateAudioObserver(
    private val preview: FragmentPreview,
) : Observer<CreateAudio> {
    override fun onChanged(value: CreateAudio) {
        // The name must be set before output, which is built from it: a name of "song" gives
        // "song.mp3" and an output of "<OUTPUT>/song.mp3".
        preview.name = "${value.name}.mp3"
        preview.binding.tvHeader.text = preview.name
        preview.binding.tvTitle.text = preview.name
        preview.output = "${FragmentPreview.OUTPUT}/${preview.name}"
        // TYPE_WORKING_CUTTER cuts, _MERGE merges and _MIXER mixes mixItems; any other code only updates
        // the name and output.
        when (value.typeWork) {
            Constant.TYPE_WORKING_CUTTER -> {
                preview.cut(preview.output)
            }

            Constant.TYPE_WORKING_MERGE -> {
                preview.merge(preview.output)
            }

            Constant.TYPE_WORKING_MIXER -> {
                val mixItems = preview.mixItems
                // With no mix items the path falls back to an empty string, so the extension is
                // empty as well.
                val extension =
                    File(mixItems.firstOrNull()?.path.orEmpty())
                        .extension
                if (extension.isEmpty()) {
                }
                // The mix below starts right after this call and does not wait for onAdClosed.
                AdmobHelp.getInstance().showInterstitialAd(
                    object : AdmobHelp.AdCloseListener {
                        override fun onAdClosed() {
                        }
                    },
                )
                MyFFmpeg.mixAudio(
                    mixItems,
                    preview.output,
                    object : FFMpegCallback {
                        override fun onFinish() {
                        }

                        override fun onStart() {
                        }

                        override fun onSuccess(output: File) {
                            // The toast is posted to the UI thread, so it is shown from the main
                            // thread whatever thread calls onSuccess.
                            preview.activity.runOnUiThread {
                                Toast
                                    .makeText(
                                        preview.activity,
                                        R.string.mix_successfully,
                                        Toast.LENGTH_SHORT,
                                    ).show()
                            }
                            // The callback's File is passed on as an absolute path, and the static
                            // IS_COMPLETE flag is set only after completed has run.
                            preview.completed(output.absolutePath)
                            FragmentPreview.IS_COMPLETE = true
                        }

                        override fun onProgressPercent(percent: Int) {
                            super.onProgressPercent(percent)
                            preview.setLoading(percent)
                        }

                        override fun onFailure(error: Exception?) {
                            // A failed mix shows only a toast: completed is not called and
                            // IS_COMPLETE keeps its value.
                            preview.activity.runOnUiThread {
                                Toast
                                    .makeText(
                                        preview.activity,
                                        R.string.mix_error,
                                        Toast.LENGTH_SHORT,
                                    ).show()
                            }
                        }
                    },
                )
            }

            else -> {
            }
        }
    }
}
