/*
 * Plays several local audio files together as one mix, with one ExoPlayer per MixerItem placed on
 * a shared timeline by its offset and optional cut range. init builds a muted, paused player for
 * each item and counts first READY states to report load completion. play and resume start a
 * background loop that posts a tick to the main-thread handler every TIME_DELAY ms while liveState
 * is PLAYING. Each tick recomputes the mix clock from the playing players, ends the mix past the
 * furthest item end, and starts or halts each player depending on whether the clock falls inside
 * its window. liveState is the shared switch read by the loop, the handler and playIfValid, so it
 * must be PLAYING before players are started.
 */
package com.dalvoza.mix_exo_player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.io.File

/**
 * Receives ON_PAUSE, ON_RESUME and ON_DESTROY through its annotated private methods once
 * bindToLifecycle has added it as an observer.
 */
class MixPlayer : LifecycleObserver {
    private val TAG = MixPlayer::class.java.simpleName

    enum class State {
        READY, PLAYING, STOP, PAUSE, NOT_READY
    }

    /**
     * Starts at NOT_READY and is not changed by init; play, pause, resume and stop are the methods
     * here that move it.
     */
    var liveState: MutableLiveData<State> = MutableLiveData<State>().apply {
        value = State.NOT_READY
    }
        private set

    private lateinit var context: Context

    var mixPlayerListener : IMixPlayerListener? = null
    /**
     * Receives the load, progress and end callbacks; when it is null those events are dropped.
     */
    var listener : IMixPlayerListener? = null

    var repeatMode: Int = Player.REPEAT_MODE_ALL
        private set

    /**
     * Mix clock in ms on the shared timeline; the handler, play and seekTo write it, and the end
     * of the mix resets it to 0.
     */
    var currentProgress = 0L

    private var isInit = false
    private var viewLifecycleOwner: LifecycleOwner? = null

    private var thread: Thread? = null
    /**
     * Players that have reached READY for the first time since the last init; compared with the
     * list size to detect load completion.
     */
    private var isInitCount: Int = 0

    private var mixerPlayers = arrayListOf<MixerItem>()

    /**
     * Ticks until the thread is interrupted or nulled; an interrupt during sleep throws, and the
     * catch ends the loop.
     */
    private var runnable = Runnable {
        try {
            while (thread != null && !thread!!.isInterrupted) {
                if (liveState.value == State.PLAYING) {
                    handler.sendEmptyMessage(0)
                    Thread.sleep(TIME_DELAY)
                }
            }
        } catch (e: Exception) {
            // Interrupted while sleeping: the progress loop ends
        }
    }

    /**
     * Bound to the main looper so the players and the listener are only touched on the main
     * thread, never on the ticking thread.
     */
    private var handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            currentProgress = getProgress()
            // Past the furthest end the mix stops at 0 and says so.
            if (currentProgress >= getMixerDuration()) {
                pause()
                currentProgress = 0L
                listener?.onMixPlayerProgressChange(currentProgress)
                listener?.onMixPlayerEnd()
                return
            }
            listener?.onMixPlayerProgressChange(currentProgress)
            // Every item is checked on each tick, so an item starts when the clock crosses its
            // offset and stops once it passes its end.
            mixerPlayers.forEach { playIfValid(currentProgress, it) }
        }
    }

    /**
     * Replaces the whole mix, releasing the previous players; load-complete fires once every new
     * player has reached READY for the first time.
     */
    fun init(context: Context, mixers: List<MixerItem>) {
        this.context = context
        mixerPlayers.forEach { it.media?.release() }
        mixerPlayers.clear()
        isInitCount = 0
        mixerPlayers.addAll(mixers)

        listener?.onLoadMixPlayerLoadStart()
        // Players load asynchronously; completion is seen later in each player's
        // onPlayerStateChanged.
        mixers.forEach {
            it.media = getSimpleExoPlayer(it)
        }
    }

    /**
     * Simple Exoplayer : dùng để khởi tạo mediaplayer cho từng phần mix
     * @param mixer chứa đường dẫn file, thời điểm bắt đầu
     */
    private fun getSimpleExoPlayer(mixer: MixerItem) : SimpleExoPlayer {
        // Local flag, separate from the field, so only this player's first READY is counted; later
        // READY states after seeks or pauses are ignored.
        var isInit = true

        val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context)).build()

        val userAgent = Util.getUserAgent(context, javaClass.simpleName)
        val defaultDataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        // getUriForFile throws IllegalArgumentException when the file is not under a path shared
        // for URI_AUTHORITY.
        val fileUri = FileProvider.getUriForFile(context, URI_AUTHORITY, File(mixer.path))
        val mainMediaSource = ProgressiveMediaSource.Factory(defaultDataSourceFactory)
            .createMediaSource(fileUri)

        exoPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onLoadCompleted(
                eventTime: AnalyticsListener.EventTime,
                loadEventInfo: LoadEventInfo,
                mediaLoadData: MediaLoadData
            ) {
                super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
            }

            override fun onPlayerStateChanged(
                eventTime: AnalyticsListener.EventTime,
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(eventTime, playWhenReady, playbackState)
                // On first READY the player is held paused, unmuted, and its length is stored for
                // getFixDuration; with two items the second READY brings the count to 2 and fires
                // completion.
                if (playbackState == Player.STATE_READY && isInit) {
                    exoPlayer.playWhenReady = false
                    exoPlayer.volume = 1f
                    mixer.duration = exoPlayer.duration
                    isInitCount++
                    if (isInitCount == mixerPlayers.size) listener?.onLoadMixPlayerLoadComplete()
                    isInit = false
                }
            }

            override fun onPlayerError(
                eventTime: AnalyticsListener.EventTime,
                error: ExoPlaybackException
            ) {
                super.onPlayerError(eventTime, error)
                // Reported for any playback error, not only during loading.
                listener?.onLoadMixPlayerError()
            }
        })

        /**
         * REPEAT_MODE_ALL: Repeats the entire timeline infinitely.
         * REPEAT_MODE_OFF: Do not repeat.
         * REPEAT_MODE_ONE: Repeats the current media item infinitely.
         */
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        // Prepared muted at volume 0; the first READY above raises the volume to 1.
        exoPlayer.prepare(mainMediaSource)
        exoPlayer.volume = 0f

        return exoPlayer
    }


    /**
     * Lấy thời gian của tổng mix
     */
    fun getProgress(): Long {
        // When no player is playing (a gap, or before the first offset) the mix clock goes on by
        // one tick. Example: position 2000, offset 500, no cut gives 2000 + 500 + 100 = 2600, one
        // tick ahead.
        var progress = -1L
        mixerPlayers.forEach {
            if (it.media!!.isPlaying) {
                // Maps the player position back to mix time. Example: position 4000, offset 1000,
                // cut from 2000 gives 4000 + 1000 + 100 - 2000 = 3100; the largest value over
                // playing items wins.
                val itemProgress = it.media!!.currentPosition + it.offset + TIME_DELAY - (if (it.isFixDuration) it.minCut else 0L)
                if (itemProgress > progress) {
                    progress = itemProgress
                }
            }
        }
        // -1 means no item was playing.
        return if (progress == -1L) currentProgress + TIME_DELAY else progress
    }

    /**
     * The previous loop is interrupted first, so repeated play calls leave only one loop ticking.
     */
    fun startThread() {
        removeThread()
        thread = Thread(runnable)
        thread?.start()
    }

    /**
     * The loop checks both the interrupt flag and the field, so it ends at its next check even
     * when it is not sleeping.
     */
    fun removeThread() {
        if (thread != null) {
            thread?.interrupt()
            thread = null
        }
    }


    /**
     * An item plays only while offset <= progress < offset + getFixDuration(). Example: offset
     * 1000, length 5000: clock 500 or 6000 halts it, clock 3000 starts it and seeks inside the
     * file.
     */
    private fun playIfValid(progress: Long, mix: MixerItem) {
        if (liveState.value != State.PLAYING) {
            mix.media?.playWhenReady = false
            return
        }
        if (progress >= (mix.offset + mix.getFixDuration()) || progress < mix.offset) {
            if (mix.media!!.isPlaying) {
                mix.media!!.playWhenReady = false
            }
        } else {
            // Asked to play once: a player still buffering is not sought again on every tick.
            if (!mix.media!!.playWhenReady) {
                mix.media!!.playWhenReady = true
                seek(mix, progress)
            }
        }
    }


    /**
     * PLAYING is set before playIfValid runs; otherwise every player would be held paused.
     */
    fun play(progress: Long = 0) {
        startThread()
        liveState.value = State.PLAYING
        currentProgress = progress
        mixerPlayers.forEach {
            // Prepares again a player left idle by stop(); a prepared one is left as it is.
            it.media?.prepare()
            playIfValid(currentProgress, it)
        }

    }

    /**
     * Set only when ON_PAUSE stops a playing mix, so ON_RESUME restarts what the lifecycle paused
     * and not a pause made by the user.
     */
    private var isPauseByLifecycle = false

    /**
     * currentProgress is kept, so resume continues from the same mix position.
     */
    fun pause() {
        removeThread()
        liveState.value = State.PAUSE
        mixerPlayers.forEach { it.media?.playWhenReady = false }

    }

    /**
     * From PAUSE it continues at the saved clock; from STOP or NOT_READY play() restarts at 0.
     */
    fun resume() {
        if (liveState.value == State.PAUSE) {
            startThread()
            liveState.value = State.PLAYING
            mixerPlayers.forEach { playIfValid(currentProgress, it) }
        } else {
            play()
        }
    }

    /**
     * ExoPlayer stop leaves each player idle; play calls prepare() to bring them back.
     */
    fun stop() {
        removeThread()
        liveState.value = State.STOP
        mixerPlayers.forEach {
            it.media?.stop()
            it.media?.playWhenReady = false
        }
    }

    /**
     * The released players stay in the list; only a new init replaces them.
     */
    fun release() {
        stop()
        mixerPlayers.forEach { it.media?.release() }
    }


    /**
     * Đồng bộ media đó tới vị trí theo tổng mix.
     */
    fun seek(mixer: MixerItem, progress: Long, isPlaying: Boolean = true) {
        mixer.media?.playWhenReady = isPlaying
        // Example: progress 3000, offset 1000, cut from 2000 gives file position 3000 - 1000 +
        // 2000 = 4000.
        val position =
            progress - mixer.offset + if (mixer.isFixDuration) mixer.minCut else 0L
        mixer.media?.seekTo(position)
    }

    fun seekTo(progress: Long, isPlaying: Boolean = true) {
        // Targets outside 0 to the mix end jump to 0 rather than being clamped. Example: rewind at
        // 3000 gives -2000, so 0.
        val position = when {
            progress in 0..getMixerDuration() -> progress
            else -> 0L
        }
        // The pause clears playWhenReady on every player, so the play that follows seeks each one
        // again; when isPlaying is false the mix stays paused at the new clock.
        pause()
        currentProgress = position
        if (isPlaying) play(position)
    }

    fun forward() {
        // Passes the current state so a paused mix stays paused after the jump.
        seekTo(currentProgress + 5000, isPlaying)
    }

    fun rewind() {
        seekTo(currentProgress - 5000, isPlaying)
    }

    val isPlaying: Boolean
        get() = liveState.value == State.PLAYING

    /**
     * Changes the list order, which decides the items that changeOffset and changeVolume treat as
     * first and second.
     */
    fun sortByOffset() {
        if (mixerPlayers.size > 1) {
            mixerPlayers.sortBy { it.offset }
        }
    }

    /**
     * Tìm thời điểm kết thúc của audio xa nhất
     */
    fun getMixerDuration(): Long {
        // End of the latest item (offset + its length after the cut); 0 when empty.
        var duration = 0L
        mixerPlayers.forEach {
            if ((it.offset + it.getFixDuration()) > duration) {
                duration = it.offset + it.getFixDuration()
            }
        }
        return duration
    }

    /**
     * Works by position in the list: only the first two items can be moved.
     */
    fun changeOffset(firstOffset: Long, secondOffset: Long) {
        if (mixerPlayers.isNullOrEmpty() || mixerPlayers.size <= 0) return
        mixerPlayers[0].offset = firstOffset
        if (mixerPlayers.size > 1) mixerPlayers[1].offset = secondOffset
    }


    /**
     * Paths match case-insensitively and only the first match changes; while playing, the pause
     * and play at the current clock make each player seek again with the new cut.
     */
    fun changeCutRange(path: String, minCut: Long, maxCut: Long) {
        var isFound = false
        for (it in mixerPlayers) {
            if (it.path.equals(path, true)) {
                isFound = true
                it.minCut = minCut
                it.maxCut = maxCut
                break
            }
        }
        if (isFound && isPlaying) {
            pause()
            play(currentProgress)
        }
    }

    /**
     * -1 leaves a volume unchanged; every item after the first gets secondVolume.
     */
    fun changeVolume(firstVolume: Float, secondVolume: Float) {
        mixerPlayers.forEachIndexed { index, mixerItem ->
            if (index == 0) {
                if (firstVolume != -1f) mixerItem.media?.volume = firstVolume
            } else {
                if (secondVolume != -1f) mixerItem.media?.volume = secondVolume
            }
        }
    }

    /**
     * Returns the list itself, so changes made through it reach the player.
     */
    fun getMixerInformation(): List<MixerItem> = mixerPlayers

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onLifeCyclePause() {
        if (isPlaying) {
            isPauseByLifecycle = true
            pause()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onLifeCycleResume() {
        if (isPauseByLifecycle) {
            play(currentProgress)
            isPauseByLifecycle = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onLifeCycleDestroy() {
        release()
    }

    /**
     * Removing first keeps a repeated bind to the same owner from adding the observer twice.
     */
    fun bindToLifecycle(viewLifecycleOwner: LifecycleOwner) {
        try {
            viewLifecycleOwner.lifecycle.removeObserver(this)
            this.viewLifecycleOwner = viewLifecycleOwner
            this.viewLifecycleOwner!!.lifecycle.addObserver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface IMixPlayerListener {

        fun onMixPlayerEnd(){}

        fun onMixPlayerProgressChange(progress: Long) {}

        fun onLoadMixPlayerLoadStart() {}

        fun onLoadMixPlayerLoadComplete() {}

        fun onLoadMixPlayerError() {}
    }

    companion object {
        /**
         * Tick period in ms, also added to the clock to stay one tick ahead.
         */
        private const val TIME_DELAY = 100L
        /**
         * Must be set to the FileProvider authority before init builds any player.
         */
        var URI_AUTHORITY = ""
    }

}
