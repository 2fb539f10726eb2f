/*
 * Wraps one ExoPlayer instance that is rebuilt for each file and can confine playback to a cut
 * range. init releases any earlier player and prepares the new file. The first STATE_READY marks
 * the file loaded and notifies the listener, then plays again if play was already requested. play
 * posts rangeTask on the main looper, which checks the position every 100 ms. Reaching maxCut or
 * the end of the file moves the position to the range start, or 0, and pauses. As a lifecycle
 * observer it pauses on ON_PAUSE only when playing, resumes on ON_RESUME only what it paused, and
 * releases the player on ON_DESTROY.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valtania.dev.ringtonecutter.MyApp
import java.io.File

/**
 * Plays one file with ExoPlayer, optionally only inside a range [start, end] (ms of the file).
 * Owned by MainActivity and shared by the screens through BaseMainFragment.
 */
class AppPlayer : LifecycleObserver {

    private var media: SimpleExoPlayer? = null
    private var listener: IAppPlayerListener? = null
    private var isLoaded = false
    private var isPauseByLifecycle = false
    /**
     * -1 means no bound on that side; setRange sets both values and init resets them.
     */
    private var minCut = -1L
    private var maxCut = -1L

    /** Checks the range end every TIME_DELAY ms while playing. */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Example: with a range of 2000..5000 and a position of 5030 at a tick, seek(2000, false)
     * pauses, which also removes this task. isPlaying is then false, so the task is not posted
     * again.
     */
    private val rangeTask = object : Runnable {
        override fun run() {
            val player = media ?: return
            if (maxCut != -1L && player.currentPosition >= maxCut) {
                seek(if (minCut != -1L) minCut else 0L, false)
            }
            if (isPlaying) handler.postDelayed(this, TIME_DELAY)
        }
    }

    /** The player is asked to play (it may still be buffering). */
    val isPlaying: Boolean
        get() = media?.playWhenReady == true

    /** Position in the file, in ms. */
    val currentProgress: Long
        get() = media?.currentPosition ?: 0L

    fun setListener(listener: IAppPlayerListener) {
        this.listener = listener
    }

    fun bindToLifecycle(owner: LifecycleOwner) {
        // Removing first stops a second bind to the same owner from registering twice; an observer
        // added to a different owner earlier stays registered.
        owner.lifecycle.removeObserver(this)
        owner.lifecycle.addObserver(this)
    }

    fun init(path: String) {
        // Stops the old instance and unposts rangeTask before media is replaced, so the task never
        // polls a player that has been swapped out.
        release()
        isLoaded = false
        minCut = -1L
        maxCut = -1L
        media = SimpleExoPlayer.Builder(MyApp.self()).build().apply {
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // isLoaded makes this branch run once per file; later READY states after a
                    // seek or buffering skip it.
                    if (state == Player.STATE_READY && !isLoaded) {
                        isLoaded = true
                        // A play asked for while the file loaded goes on after the listener's pause.
                        val playAfterLoad = isPlaying
                        listener?.onLoadComplete()
                        if (playAfterLoad) play()
                    } else if (state == Player.STATE_ENDED) {
                        // At the end of the file the position returns to the range start, or 0,
                        // and playback pauses, because seek with false calls pause.
                        seek(if (minCut != -1L) minCut else 0L, false)
                    }
                }
            })
            setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
            prepare()
        }
    }

    /** With isSkipCheckNotReady false, nothing happens until the file is loaded. */
    fun play(isSkipCheckNotReady: Boolean = true) {
        val player = media ?: return
        // The default true lets a play requested before loading set playWhenReady; the READY
        // handler then restarts it after onLoadComplete.
        if (!isSkipCheckNotReady && !isLoaded) return
        player.playWhenReady = true
        // Removing before posting keeps exactly one rangeTask pending, however often play is
        // called.
        handler.removeCallbacks(rangeTask)
        handler.post(rangeTask)
    }

    fun pause() {
        media?.playWhenReady = false
        handler.removeCallbacks(rangeTask)
    }

    fun stop() {
        pause()
        // Unlike release, the instance stays in media, so init is not needed to reach it again.
        media?.stop()
    }

    fun release() {
        handler.removeCallbacks(rangeTask)
        media?.release()
        media = null
        isLoaded = false
    }

    fun seek(positionMs: Long, isPlaying: Boolean) {
        media?.seekTo(positionMs)
        // Callers pass the play state explicitly; seek(pos, isPlaying) keeps playback as it was.
        if (isPlaying) play() else pause()
    }

    fun seekToMin(isPlaying: Boolean) {
        seek(if (minCut != -1L) minCut else 0L, isPlaying)
    }

    fun setRange(start: Long, end: Long) {
        minCut = start
        maxCut = end
        // Example: a range of 3000..8000 with the position at 9000 moves to 3000 and keeps playing
        // or paused. A position exactly at end also counts as outside the range.
        if (currentProgress < start || currentProgress >= end) seek(start, isPlaying)
    }

    fun setVolume(volume: Float) {
        media?.volume = volume
    }

    /** Null until the file's length is known. */
    fun getDuration(): Long? = media?.duration?.takeIf { it >= 0 }

    fun getMedia(): SimpleExoPlayer? = media

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        // Only a playing player is flagged, so resume never starts audio the user had already
        // paused.
        if (isPlaying) {
            isPauseByLifecycle = true
            pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        if (isPauseByLifecycle) {
            isPauseByLifecycle = false
            // Calls play with the default, so it does not wait for the file to finish loading.
            play()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onLifecycleDestroy() {
        release()
    }

    interface IAppPlayerListener {
        fun onLoadComplete()
    }

    companion object {
        /**
         * Polling period of rangeTask; playback can run up to about this long past maxCut before
         * it is moved back.
         */
        private const val TIME_DELAY = 100L
    }
}
