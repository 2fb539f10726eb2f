package com.dalvoza.audiowave

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import java.io.File
import kotlin.math.abs

/**
 * Draws the wave of an audio file and the chosen range [start, end] (milliseconds) with a handle at
 * each end that can be dragged. The file is decoded through FFmpeg to 8 kHz mono 16-bit PCM.
 */
class AudioWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    interface IAudioListener {
        fun onLoadingAudioComplete()
        fun onLoadingAudioError(exceptionError: Exception)
        fun onLoadingAudio(progress: Int, prepareView: Boolean)
    }

    companion object {
        private const val SAMPLE_RATE = 8000
        private const val BARS = 300
        private val DURATION = Regex("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)")
    }

    var audioListener: IAudioListener? = null
    /** Told of every change of the range, by drag, by [setRange] or by a new file. */
    var rangeListener: ((start: Long, end: Long) -> Unit)? = null
    /** The smallest range a drag or [setRange] may leave, in milliseconds. */
    var minRange = 1000L

    @Volatile private var peaks = FloatArray(0)
    @Volatile var duration = 0L
        private set
    var start = 0L
        private set
    var end = 0L
        private set
    var playhead = -1L
        set(value) {
            field = value
            invalidate()
        }
    private var dragging = 0

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#BDBDBD") }
    private val rangeWavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFA04A") }
    private val rangePaint = Paint().apply { color = Color.parseColor("#33FFA04A") }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E65100")
        strokeWidth = 3 * resources.displayMetrics.density
    }
    private val playheadPaint = Paint().apply {
        color = Color.parseColor("#1565C0")
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /** Decodes the file (call it off the main thread); progress and the end go to [audioListener]. */
    fun setAudioPath(path: String) {
        val pcm = File(context.cacheDir, "audio_wave.pcm")
        var total = 0L
        audioListener?.onLoadingAudio(0, true)
        Config.enableLogCallback { message ->
            DURATION.find(message.text)?.let {
                val (h, m, s) = it.destructured
                total = ((h.toLong() * 3600 + m.toLong() * 60) * 1000 + (s.toDouble() * 1000).toLong())
            }
        }
        Config.resetStatistics()
        Config.enableStatisticsCallback { statistics ->
            if (total > 0) audioListener?.onLoadingAudio((statistics.time * 100 / total).toInt().coerceIn(0, 99), false)
        }
        val code = FFmpeg.execute("-i '$path' -ac 1 -ar $SAMPLE_RATE -f s16le '${pcm.absolutePath}' -y")
        Config.enableLogCallback(null)
        Config.enableStatisticsCallback(null)
        if (code != 0) {
            audioListener?.onLoadingAudioError(Exception("FFmpeg could not decode $path (code $code)"))
            return
        }
        val bytes = pcm.readBytes()
        pcm.delete()
        val samples = bytes.size / 2
        val bucket = maxOf(1, samples / BARS)
        val result = FloatArray((samples + bucket - 1) / bucket)
        var max = 1f
        for (i in 0 until samples) {
            val value = abs(((bytes[2 * i + 1].toInt() shl 8) or (bytes[2 * i].toInt() and 0xff)).toShort().toFloat())
            if (value > result[i / bucket]) result[i / bucket] = value
            if (value > max) max = value
        }
        for (i in result.indices) result[i] /= max
        peaks = result
        duration = samples * 1000L / SAMPLE_RATE
        post { setRange(0, duration) }
        audioListener?.onLoadingAudio(100, false)
        audioListener?.onLoadingAudioComplete()
    }

    /** Sets the range, kept inside the file and at least [minRange] long (or the whole file). */
    fun setRange(start: Long, end: Long) {
        val gap = minOf(minRange, duration)
        this.end = end.coerceIn(gap, duration)
        this.start = start.coerceIn(0, this.end - gap)
        invalidate()
        rangeListener?.invoke(this.start, this.end)
    }

    private fun xOf(ms: Long): Float = if (duration == 0L) 0f else ms * width.toFloat() / duration

    private fun msOf(x: Float): Long = if (width == 0) 0 else (x.coerceIn(0f, width.toFloat()) * duration / width).toLong()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bars = peaks
        val middle = height / 2f
        if (bars.isNotEmpty()) {
            val step = width.toFloat() / bars.size
            for (i in bars.indices) {
                val x = i * step
                val ms = duration * i / bars.size
                val paint = if (ms in start..end) rangeWavePaint else wavePaint
                val h = maxOf(1f, bars[i] * middle * 0.9f)
                canvas.drawRect(x, middle - h, x + maxOf(1f, step * 0.7f), middle + h, paint)
            }
        } else {
            canvas.drawLine(0f, middle, width.toFloat(), middle, wavePaint)
        }
        if (duration > 0) {
            val left = xOf(start)
            val right = xOf(end)
            canvas.drawRect(left, 0f, right, height.toFloat(), rangePaint)
            canvas.drawLine(left, 0f, left, height.toFloat(), handlePaint)
            canvas.drawLine(right, 0f, right, height.toFloat(), handlePaint)
            val radius = 6 * resources.displayMetrics.density
            canvas.drawCircle(left, radius, radius, handlePaint)
            canvas.drawCircle(right, height - radius, radius, handlePaint)
            if (playhead >= 0) canvas.drawLine(xOf(playhead), 0f, xOf(playhead), height.toFloat(), playheadPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (duration == 0L) return false
        val ms = msOf(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                dragging = if (abs(ms - start) <= abs(ms - end)) 1 else 2
                moveHandle(ms)
            }
            MotionEvent.ACTION_MOVE -> moveHandle(ms)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        return true
    }

    private fun moveHandle(ms: Long) {
        if (dragging == 1) setRange(ms, end) else if (dragging == 2) setRange(start, ms)
    }
}
