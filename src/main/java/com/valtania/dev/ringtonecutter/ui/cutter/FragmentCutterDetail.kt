/*
 * Plays and trims one audio file inside a chosen range. The wave view holds the range and
 * playhead, and its rangeListener pushes each change into cutVM, whose timeProgress and isCutReady
 * observers redraw the time labels and enable the cut button. Playback uses the getMedia, play,
 * pause and seekTo helpers, while progressTask polls the player every 50 ms as long as isPlaying
 * holds. A cut writes the range into audioCutInfo, publishes it through viewModel and opens
 * DialogCreate.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.ads.control.AdmobHelp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.AudioCutInfo
import com.valtania.dev.ringtonecutter.databinding.FragmentCutterDetailBinding
import com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate
import com.valtania.dev.ringtonecutter.utils.AudioUtils
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.observer
import com.valtania.dev.ringtonecutter.utils.share_preference.getIntClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getPrefData
import com.valtania.dev.ringtonecutter.utils.share_preference.putPrefData
import com.valtania.dev.ringtonecutter.viewmodel.CutViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * Cuts a range of the file in MainViewModel.audioCut: the wave with the range, -/+ steps for each end,
 * playback inside the range, and the cut, which asks for a name and opens the preview.
 */
class FragmentCutterDetail : FragmentCutterCommon<FragmentCutterDetailBinding>() {
    companion object {
        /**
         * Nudge size for the -/+ buttons, in the wave view's position units; one minus tap on
         * start 2000 requests 1900.
         */
        const val STEP = 100L
        /**
         * Jump size for rewind and forward, clamped to the range: from position 4000 with start
         * 2000, rewind lands on 2000, not -1000.
         */
        const val SEEK_STEP = 5000L
        /**
         * The tutorial shows while the stored count is 0, 1 or 2, and each showing adds one; once
         * the count is 3 it stays hidden.
         */
        const val TUTORIAL_TIMES = 3
    }

    /**
     * onClickPlay reloads the player from its path, and onClickCut writes from, to, duration and
     * update into this same instance before publishing it.
     */
    var audioCutInfo = AudioCutInfo()
    /**
     * Has its own Job, so onDestroyView can cancel its children while the scope stays usable.
     */
    val mScopeIO = CoroutineScope(Dispatchers.IO + Job())
    val cutVM: CutViewModel by createViewModelLazy(CutViewModel::class, ViewModelStoreProducer(FragmentOwnerProducer(this)))
    /**
     * Guards progressTask's reposting: once pausePlayer clears it, the loop stops on its next run.
     */
    private var isPlaying = false

    /** While playing, moves the playhead and stops at the range's end. */
    private val progressTask = object : Runnable {
        override fun run() {
            // With no player there is no repost, so the loop ends here.
            val media = getMedia() ?: return
            val position = media.currentPosition
            binding.waveView.playhead = position
            // the range's end, or the file's end (the player then stops by itself)
            if (position >= binding.waveView.end || !media.playWhenReady) {
                pausePlayer()
                seekTo(binding.waveView.start)
            } else if (isPlaying) {
                binding.waveView.postDelayed(this, 50)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_cutter_detail

    override fun initView() {
        binding.listener = this
        binding.viewModel = cutVM
        binding.waveView.audioListener = InitViewAudioListener(this)
        // end > start keeps the cut disabled for an empty range, such as start 3000 and end 3000.
        binding.waveView.rangeListener = { start, end ->
            cutVM.setTimeProgress(start.toFloat() to end.toFloat())
            cutVM.setCutReady(end > start)
        }
        val count = getPrefData(getIntClass(), Constant.CUT_SHOW_TUTORIAL_COUNT, 0) as Int
        if (count < TUTORIAL_TIMES) {
            putPrefData(Constant.CUT_SHOW_TUTORIAL_COUNT, count + 1)
            cutVM.liveShowTutorial.value = true
        }
    }

    override fun observerViewModel() {
        viewModel.audioCut.observe(viewLifecycleOwner, AudioCutInfoObserver(this))
        // The duration is end minus start: 1500 and 4000 give 2500, each formatted by
        // getDurationCut.
        observer(cutVM.timeProgress) { (start, end) ->
            binding.tvStartTime.text = AudioUtils.getDurationCut(start.toLong())
            binding.tvEndTime.text = AudioUtils.getDurationCut(end.toLong())
            binding.tvDuration.text = AudioUtils.getDurationCut((end - start).toLong())
        }
        observer(cutVM.isCutReady) { binding.btCut.isEnabled = it }
        observer(cutVM.liveShowTutorial) { binding.flTutorial.visibility = if (it) View.VISIBLE else View.GONE }
    }

    private fun pausePlayer() {
        // Cleared first so that progressTask stops reposting.
        isPlaying = false
        pause()
        binding.ivPlay.setImageResource(R.drawable.ic_play)
    }

    fun onClickBack(v: View) {
        pausePlayer()
        activity.onBackPressed()
    }

    fun onClickTutorial(v: View) {
        cutVM.liveShowTutorial.value = false
    }

    fun onClickStartMinus(v: View) = binding.waveView.setRange(binding.waveView.start - STEP, binding.waveView.end)

    fun onClickStartPlus(v: View) = binding.waveView.setRange(binding.waveView.start + STEP, binding.waveView.end)

    fun onClickEndMinus(v: View) = binding.waveView.setRange(binding.waveView.start, binding.waveView.end - STEP)

    fun onClickEndPlus(v: View) = binding.waveView.setRange(binding.waveView.start, binding.waveView.end + STEP)

    fun onClickPlay(v: View) {
        // A zero duration means no wave is loaded, so there is nothing to play.
        if (binding.waveView.duration == 0L) return
        if (isPlaying) {
            pausePlayer()
            return
        }
        if (getMedia() == null) {
            // a screen opened over this one (the preview) released the shared player
            init(audioCutInfo.path)
        }
        val position = getMedia()?.currentPosition ?: 0L
        // Playback resumes in place inside the range, else it restarts at the start: with range
        // 2000-8000, position 5000 stays and 9000 jumps to 2000.
        if (position < binding.waveView.start || position >= binding.waveView.end) seekTo(binding.waveView.start)
        isPlaying = true
        play()
        binding.ivPlay.setImageResource(R.drawable.ic_pause)
        binding.waveView.post(progressTask)
    }


    fun onClickRewind(v: View) {
        val position = getMedia()?.currentPosition ?: return
        seekTo(maxOf(binding.waveView.start, position - SEEK_STEP))
        binding.waveView.playhead = maxOf(binding.waveView.start, position - SEEK_STEP)
    }

    fun onClickForward(v: View) {
        val position = getMedia()?.currentPosition ?: return
        seekTo(minOf(binding.waveView.end, position + SEEK_STEP))
        binding.waveView.playhead = minOf(binding.waveView.end, position + SEEK_STEP)
    }

    /** Hands the range to the preview through audioCut (update = true, so the observer here skips it). */
    fun onClickCut(v: View) {
        // Playback stops first, so the player is idle while the dialog and preview take over.
        pausePlayer()
        val start = binding.waveView.start
        val end = binding.waveView.end
        audioCutInfo.from = AudioUtils.getTimeAudioCut(start)
        audioCutInfo.to = AudioUtils.getTimeAudioCut(end)
        // from and to go through getTimeAudioCut, while duration stays the raw difference of end
        // and start.
        audioCutInfo.duration = end - start
        audioCutInfo.update = true
        viewModel.addAudioToCut(audioCutInfo)
        AdmobHelp.getInstance().showInterstitialAd(CutAdCloseListener)
        // TYPE_WORKING_CUTTER makes DialogCreate propose a non-mixer output name.
        DialogCreate(activity, Constant.TYPE_WORKING_CUTTER).show(childFragmentManager, "DialogCreate")
    }

    override fun onDestroyView() {
        // Stops the progress loop before the view goes, so no queued run touches the wave view
        // afterwards.
        binding.waveView.removeCallbacks(progressTask)
        mScopeIO.coroutineContext.cancelChildren()
        super.onDestroyView()
    }
}
