/*
 * Event hooks for an FFmpeg job; each has an empty default body, so an implementer overrides only
 * what it uses, and onFailure may be called with no exception.
 */
package com.valtania.dev.ringtonecutter.utils.ffmpeg

import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import java.io.File

/**
 * Progress callbacks arrive on the FFmpeg thread; start, success, failure and finish on the
 * main thread.
 */
interface FFMpegCallback {
    fun onStart() {}

    fun onSuccess(output: File) {}

    fun onSuccess() {}

    fun onFinish() {}

    fun onFailure(error: Exception? = null) {}

    fun onProgressMessage(message: LogMessage) {}

    fun onProgressPercent(percent: Int) {}

    fun onProgressInfo(statistics: Statistics) {}
}
