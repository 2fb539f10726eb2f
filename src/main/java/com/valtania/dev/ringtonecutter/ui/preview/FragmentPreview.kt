/*
 * Shows the result of a cut, merge or mix. The progress bar tracks FFmpeg until completed() has
 * the file scanned into the media library. ScanCompletedListener then loads the file, and
 * onLoadComplete swaps the progress layout for the player. Playback uses the base fragment's
 * player. progressTask polls it every 200 ms while isPlaying, moves the seek bar and detects the
 * end. IS_COMPLETE decides whether leaving the screen cancels FFmpeg.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.dalvoza.mix_exo_player.MixerItem
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.FragmentPreviewBinding
import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs
import com.valtania.dev.ringtonecutter.ui.dialog.DialogShare
import com.valtania.dev.ringtonecutter.utils.ffmpeg.MyFFmpeg
import com.valtania.dev.ringtonecutter.utils.observer
import com.valtania.dev.ringtonecutter.utils.singleClick
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The result screen of a cut, merge or mix: FFmpeg writes <name>.mp3 into OUTPUT with progress, then
 * the file plays here and can be set as a ringtone, shared or deleted.
 */
class FragmentPreview : BaseMainFragment<FragmentPreviewBinding>() {
    companion object {
        /**
         * Read from MainActivity on each access. The !! throws if that path is null.
         */
        val OUTPUT: String get() = MainActivity.FOLDER_INTERNAL_AUDIO_EDIT_PATH!!
        /**
         * Stored in the companion, so it is shared by every instance. initView resets it, and
         * while it is false onDestroyView calls MyFFmpeg.cancel().
         */
        var IS_COMPLETE = false
    }

    val mainVM: MainViewModel by createViewModelLazy(
        MainViewModel::class, ActivityViewModelStoreLambda(this), ActivityViewModelFactoryLambda(this)
    )
    var name = ""
    /**
     * Path of the file being produced. Share and the player reload in onClickPlay both use it.
     */
    var output = ""
    var mixItems: List<MixerItem> = emptyList()
    /**
     * This fragment's own playing flag, apart from the player's state. progressTask keeps polling
     * only while it is true.
     */
    var isPlaying = false
    var currentAudio = Audio()
    var newURI: Uri? = null
    /**
     * Cancelled in onDestroyView.
     */
    var mJob: Job? = null
    /**
     * This scope has its own Job and is not tied to the lifecycle, so onDestroyView cancels its
     * children directly.
     */
    val mScopeIO = CoroutineScope(Dispatchers.IO + Job())
    /**
     * UTC stops the local time zone from shifting a millisecond duration. For example, 95000
     * formats as "01:35".
     */
    val format = SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /** While playing, moves the seek bar with the player. */
    private val progressTask = object : Runnable {
        override fun run() {
            // With no player the task ends and is not posted again.
            val media = getMedia() ?: return
            // The seek bar's max was set to the duration in onLoadComplete, so its position and
            // the bar's scale match.
            binding.seekBar.progress = media.currentPosition.toInt()
            // the player stops by itself at the end (not a pause for a call or another app's sound)
            if (isPlaying && !media.playWhenReady && activity.livePauseByAudioChange.value != true) {
                isPlaying = false
                binding.ivPlay.setImageResource(R.drawable.ic_play)
                seekTo(0)
            }
            // The task posts itself again every 200 ms only while isPlaying. Clearing the flag
            // ends the loop at the next run.
            if (isPlaying) binding.seekBar.postDelayed(this, 200)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_preview

    override fun initView() {
        // Each new preview starts as not complete, so leaving early cancels the work.
        IS_COMPLETE = false
        binding.listener = this
        // The seek bar gets a listener object holding the binding and this fragment.
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(binding, this))
    }

    override fun observerViewModel() {
        // CreateAudioObserver handles each name posted to mainVM.nameCreateAudio.
        mainVM.nameCreateAudio.observe(viewLifecycleOwner, CreateAudioObserver(this))
        observer(activity.livePauseByAudioChange, NoOpBooleanCallback)
    }

    fun cut(output: String) {
        // CutObserver gets the output path along with each audioCut value.
        mainVM.audioCut.observe(viewLifecycleOwner, CutObserver(this, output))
    }

    fun merge(output: String) {
        // MergeObserver receives the output path for each audioMerge value.
        mainVM.audioMerge.observe(viewLifecycleOwner, MergeObserver(this, output))
    }

    /** Called from FFmpeg's statistics thread. */
    fun setLoading(percent: Int) {
        // Views may only be touched on the main thread, so the update is posted there. For
        // example, 42 shows as "42%".
        activity.runOnUiThread {
            binding.progressBar.progress = percent
            binding.tvPercent.text = "$percent%"
        }
    }

    /** The file is written: the media scanner indexes it, then ScanCompletedListener readies the player. */
    fun completed(path: String) {
        // With null mime types, the scanner decides the type from the file extension.
        MediaScannerConnection.scanFile(activity, arrayOf(path), null, ScanCompletedListener(this))
    }

    /** Marks the file's media-library row (the scan made it) as a ringtone, notification and alarm sound. */
    fun insertFileToMedia(path: String): Uri? {
        // The same file is flagged as a ringtone, a notification sound and an alarm sound in one
        // update.
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.IS_RINGTONE, true)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, true)
            put(MediaStore.Audio.Media.IS_ALARM, true)
        }
        // Rows are matched on the DATA column equal to path, and no row changes if the scan has
        // not indexed it. The method returns currentAudio.uri, not the update count.
        activity.contentResolver.update(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, "${MediaStore.MediaColumns.DATA} = ?", arrayOf(path)
        )
        return currentAudio.uri
    }

    /** AppPlayer has the file: show the player instead of the progress. */
    override fun onLoadComplete() {
        super.onLoadComplete()
        // A null duration becomes 0, which gives a seek bar max of 0 and "00:00".
        val duration = duration() ?: 0L
        binding.seekBar.max = duration.toInt()
        binding.tvTotal.text = format.format(duration)
        binding.layoutProgress.visibility = View.GONE
        binding.layoutPlayer.visibility = View.VISIBLE
    }

    fun playAudio() {
        isPlaying = true
        play()
        binding.ivPlay.setImageResource(R.drawable.ic_pause)
        // Pending runs are removed before posting, so only one polling loop runs at a time.
        binding.seekBar.removeCallbacks(progressTask)
        binding.seekBar.post(progressTask)
    }

    fun pauseAudio() {
        // isPlaying is left as it is, so callers clear it first to stop progressTask.
        pause()
        binding.ivPlay.setImageResource(R.drawable.ic_play)
    }

    fun seekTo(progress: Int) {
        seekTo(progress.toLong())
    }

    fun onClickPlay(v: View) {
        // A null player means the file is loaded again from output before play or pause.
        if (getMedia() == null) {
            // a screen opened over this one (contacts) released the shared player
            init(output)
        }
        if (isPlaying) {
            isPlaying = false
            pauseAudio()
        } else {
            playAudio()
        }
    }

    fun onClickShare(v: View) {
        DialogShare(activity, File(output), EmptyShareListener()).show(childFragmentManager, "ShareDialog")
    }

    fun onClickSetAs(v: View) {
        // The flag is cleared before the dialog opens, so the progress loop stops while the dialog
        // is shown.
        isPlaying = false
        pauseAudio()
        DialogSetAs(activity, currentAudio, mainVM, object : DialogSetAs.SetAsListener {
            override fun onOpenContact() {
            }

            override fun onSuccess(msg: String) {
                // An empty message shows nothing.
                if (msg.isNotEmpty()) onShowMessage(msg)
            }

            override fun onCancel() {
            }
        }).show(childFragmentManager, "DialogSetAs")
    }

    fun onClickDelete(v: View) {
        v.singleClick(DeleteAction(this))
    }

    fun onClickBack(v: View) {
        // Clearing the flag ends the progress loop before the screen is left.
        isPlaying = false
        activity.onBackPressed()
    }

    /** Leaving before FFmpeg is done (back key or button) cancels it, which removes the partial file. */
    override fun onDestroyView() {
        // FFmpeg is cancelled only if it has not finished. Then the loop and coroutines are
        // stopped while the binding still exists, before super tears the view down.
        if (!IS_COMPLETE) MyFFmpeg.cancel()
        binding.seekBar.removeCallbacks(progressTask)
        mJob?.cancel()
        mScopeIO.coroutineContext.cancelChildren()
        super.onDestroyView()
    }
}
