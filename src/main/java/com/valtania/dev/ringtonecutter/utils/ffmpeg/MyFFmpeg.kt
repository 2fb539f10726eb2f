/*
 * Builds FFmpeg command strings for cutting, concatenating and mixing audio, and hands each one to
 * FFmpegUtils.executeAsync, reporting to an FFMpegCallback. The object keeps shared state: execute
 * records the output path and sets a running flag, and cancel reads both to delete that file and
 * stop FFmpeg. execute also installs global log and statistics callbacks that turn elapsed time
 * into a percentage of a duration supplied by the caller. getMediaInformation probes a file
 * synchronously for video dimensions.
 */
package com.valtania.dev.ringtonecutter.utils.ffmpeg

import android.util.Size
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.LogCallback
import com.arthenica.mobileffmpeg.LogMessage
import com.arthenica.mobileffmpeg.Statistics
import com.arthenica.mobileffmpeg.StatisticsCallback
import com.arthenica.mobileffmpeg.util.SingleExecuteCallback
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.dalvoza.mix_exo_player.MixerItem
import java.io.File

object MyFFmpeg {
    var isExcuting = false
    /**
     * Holds the path being written and is cleared on success or failure, so cancel deletes only
     * unfinished output.
     */
    var currentOutput = ""
    fun execute(command: String, output: String, callback: FFMpegCallback, duration: Long = -1) {
        // Ensures onFinish fires once on the success path, even if apply is invoked again.
        var isFinish = false
        val isSuccess = false
        isExcuting = true
        currentOutput = output
        callback.onStart()
        FFmpegUtils.executeAsync(object : SingleExecuteCallback {
            override fun apply(returnCode: Int, message: String?) {
                if (returnCode == 0) {
                    // With an empty output path, onSuccess(File) is skipped but onSuccess() still
                    // runs.
                    if (output.isNotEmpty()) {
                        callback.onSuccess(File(output))
                    }
                    currentOutput = ""
                    callback.onSuccess()
                    if (!isFinish) {
                        isFinish = true
                        callback.onFinish()
                        isExcuting = false
                    }
                } else {
                    currentOutput = ""
                    callback.onFailure()
                    callback.onFinish()
                    isExcuting = false
                }
            }

        }, command);
        // These callbacks are set on Config globally, replacing those of any earlier call.
        Config.enableLogCallback(object : LogCallback {
            override fun apply(message: LogMessage?) {
                callback.onProgressMessage(message!!)
            }

        });
        // Clears counters left from a previous run so progress starts from zero.
        Config.resetStatistics()
        Config.enableStatisticsCallback(object : StatisticsCallback {
            override fun apply(statistics: Statistics) {
                // The default of -1 means the length is unknown, so only raw statistics are
                // reported.
                if (duration != -1L) {
                    // Time and duration are both in milliseconds, so time 15000 against duration
                    // 60000 gives 25.
                    val progress: Int = (statistics.time * 100f / duration).toInt()
                    if (!isSuccess) callback.onProgressPercent(progress)
                }
                callback.onProgressInfo(statistics)
            }

        })
    }

    data class MediaInfo(
        var size: Size = Size(0, 0)
    )

    fun cancel() {
        if (isExcuting) {
            if (currentOutput.isNotEmpty()) {
                File(currentOutput).delete()
            }
            isExcuting = false
            FFmpeg.cancel()
        }
    }

    fun getMediaInformation(input: File): MediaInfo {
        val mediaInformation = FFprobe.getMediaInformation(input.absolutePath)
        // Stays -1 x -1 when there is no video stream, and the last video stream found wins.
        var size = Size(-1, -1)
        for (stream in mediaInformation.streams) {
            if (stream.type == "video")
                size = Size(stream.width.toInt(), stream.height.toInt())
        }
        return MediaInfo(size = size)
    }

    fun cut(input: File, output: String, from: String, to: String, duration: Long, callback: FFMpegCallback) {
        // The seek options follow the input, and from and to are passed verbatim, as in
        // "00:00:05". -y overwrites an existing file.
        execute("-i '${input.absolutePath}' -ss $from -to $to '$output' -y", output, callback, duration)
    }

    fun mergeAudio(list: List<Audio>, output: String, callback: FFMpegCallback) {
        var input = ""
        var filter = ""
        var duration = 0L
        list.forEachIndexed { index, audio ->
            input += "-i \"${audio.path}\""
            // For two files, this builds "[0:a][1:a]concat=n=2:v=0:a=1[out]". The summed duration
            // drives the percentage.
            filter += "[${index}:a]"
            duration += audio.duration
            if (index < list.count() - 1) input += " "
        }
        execute("$input -filter_complex \"${filter}concat=n=${list.count()}:v=0:a=1[out]\" -map [out] \"$output\" -y", output, callback, duration)
    }

    fun mixAudio(list: List<MixerItem>, output: String, callback: FFMpegCallback) {
        // The trimmed silent anullsrc track is mixed in first so the output spans the longest item
        var input = ""
        // The silent track is added after all files, so its input index equals list.size.
        var filter = "[a${list.size}]"
        var filterAll = ""
        var duration = 0L
        list.forEachIndexed { index, audio ->
            val delay = audio.offset
            input += "-i \"${audio.path}\""
            var src =
                filterAll + "[${index}:a]volume=${audio.media?.volume ?: 1f}"
            if (audio.isFixDuration) {
                // The cut bounds are in milliseconds, so 1500 becomes 1.5 seconds.
                src += ",atrim=${audio.minCut.toFloat() / 1000}:${audio.maxCut.toFloat() / 1000}"
            }
            if (audio.offset > 0) {
                src += ",adelay=$delay|$delay|$delay"
            }
            filterAll = "$src[a$index];"
            filter += "[a$index]"
            // Keeps the latest end time. For example, 3000 plus an offset of 2000 gives 5000,
            // which beats 4000.
            if (duration < audio.getFixDuration() + audio.offset) {
                duration = audio.getFixDuration() + audio.offset
            }
            if (index < list.count() - 1) input += " "
        }
        // For two items, the silent source is [2:a], and amix receives 3 inputs.
        execute(
            "$input -f lavfi -i anullsrc" +
                    " -filter_complex \"[${list.size}:a]atrim=0:${duration.toFloat() / 1000}[a${list.size}];" +
                    "$filterAll" + "$filter" +
                    "amix=inputs=" + (list.size + 1) + ":duration=" +
                    "first[out]\"" +
                    " -map [out] \"$output\" -y",
            output, callback, duration
        )
    }
}
