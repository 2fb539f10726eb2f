/*
 * Runs the mixer screen where two clips sit on a timeline and play together through MixPlayer. The
 * timeline view reports drags and taps through MixerListener. Drags change the clip offsets and
 * the playhead in MixPlayer, and a tap on a clip opens the cut bottom sheet. In the sheet,
 * CutListener callbacks keep start and end and play that range on the activity's AppPlayer. Done
 * copies the range to MixPlayer and the timeline and copies the sheet's volume to that track's
 * bar. mixVM.isShownDialogCut records whether the sheet is open, and back handling and
 * onLoadComplete both depend on it.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.view.View
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import com.dalvoza.mix_exo_player.MixPlayer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerViewBinding
import com.valtania.dev.ringtonecutter.ui.common.AppPlayer
import com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate
import com.valtania.dev.ringtonecutter.ui.mixer.customview.cut.CutListener
import com.valtania.dev.ringtonecutter.ui.mixer.customview.mix.MixerListener
import com.valtania.dev.ringtonecutter.utils.AudioHelper
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.share_preference.getIntClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getPrefData
import com.valtania.dev.ringtonecutter.utils.share_preference.putPrefData
import com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel

/**
 * Mixer, step two: the timeline of the two clips (offsets by drag), a volume per track, a cut
 * sheet per clip, playback of the mix, and the export through DialogCreate.
 */
class FragmentMixerView : FragmentMixerCommon<FragmentMixerViewBinding>(), MixerListener, CutListener,
    MixPlayer.IMixPlayerListener {

    val mixVM: MixerViewModel by createViewModelLazy(
        MixerViewModel::class,
        FragmentMixerViewViewModelStoreProducer(FragmentMixerViewFragmentProducer(this)),
        FragmentMixerViewMixViewModelFactoryProducer
    )
    /**
     * One player per fragment instance. initView binds it to the view lifecycle, and onClickBack
     * releases it.
     */
    val mixPlayer = MixPlayer()
    /**
     * Read from the activity on every access rather than stored, so the sheet always uses the
     * activity's current player.
     */
    val appPlayer: AppPlayer get() = activity.appPlayer
    val audioHelper: AudioHelper by lazy(FragmentMixerViewAudioHelperProducer(this))
    /**
     * Clip paths by track index. onClickDone reads paths[position], so it needs an entry for the
     * track being cut or it throws IndexOutOfBoundsException.
     */
    val paths: MutableList<String> = mutableListOf()
    /**
     * Track whose clip is open in the cut sheet. In onClickDone, 0 means the first track's volume
     * bar and any other value means the second.
     */
    var position = 0
    /**
     * Cut range of the sheet's clip, truncated from the cut view's floats. onDuration resets it to
     * the whole clip.
     */
    var start = 0L
    var end = 0L
    var pauseAppPlayerByAudioFocus = false
    var pauseMixPlayerByAudioFocus = false
    var pauseByInteractedSubVolumeSeekBar = false
    var pauseByInteractedPrimaryVolumeSeekBar = false
    /**
     * Assigned in initView. Touching the sheet before that throws, because the property is
     * lateinit.
     */
    private lateinit var cutSheet: BottomSheetBehavior<View>

    companion object {
        // With 3, visits with a stored count of 0, 1 and 2 show the overlay and raise the count.
        // From the fourth visit the count is 3 and nothing happens.
        const val TUTORIAL_TIMES = 3
    }

    override fun getLayoutId() = R.layout.fragment_mixer_view

    override fun initView() {
        binding.listener = this
        binding.viewModel = mixVM
        binding.lifecycleOwner = viewLifecycleOwner
        // A recreated view starts with no paths, so paths from an earlier view cannot be indexed.
        paths.clear()
        mixPlayer.listener = this
        mixPlayer.bindToLifecycle(viewLifecycleOwner)
        binding.mixerView.listener = this
        binding.cutView.listener = this
        // Each bar gets its own listener object that holds the binding and this fragment.
        binding.seekBarFirst.setOnSeekBarChangeListener(FragmentMixerViewPrimarySeekBarListener(binding, this))
        binding.seekBarSecond.setOnSeekBarChangeListener(FragmentMixerViewSecondarySeekBarListener(binding, this))
        binding.seekBarCut.setOnSeekBarChangeListener(FragmentMixerViewCutSeekBarListener(binding, this))
        cutSheet = BottomSheetBehavior.from(binding.bottomSheet)
        // Hideable has to be on before the state is set to hidden, or the behavior will not accept
        // STATE_HIDDEN.
        cutSheet.isHideable = true
        cutSheet.state = BottomSheetBehavior.STATE_HIDDEN
        // The tutorial overlay shows on the first TUTORIAL_TIMES visits.
        val count = getPrefData(getIntClass(), Constant.MIXER_SHOW_TUTORIAL_COUNT, 0) as Int
        if (count < TUTORIAL_TIMES) {
            // The count is saved before the overlay appears, so leaving the screen straight away
            // still uses up one of the visits.
            putPrefData(Constant.MIXER_SHOW_TUTORIAL_COUNT, count + 1)
            mixVM.liveShowTutorial.value = true
        }
    }

    override fun observerViewModel() {
        // audioMix is taken from viewModel, not from mixVM. FragmentMixerViewObserver handles each
        // new value.
        viewModel.audioMix.observe(viewLifecycleOwner, FragmentMixerViewObserver(this))
    }

    /**
     * Every start or stop of the mix here goes through this method, so the view model's playing
     * flag and the play/pause icon stay in step.
     */
    private fun setPlaying(playing: Boolean) {
        mixVM.setPlaying(playing)
        binding.ivPlay.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /* Mix player */
    override fun onMixPlayerProgressChange(progress: Long) {
        // The player's progress moves the timeline's progress line. Callers also use this to
        // redraw the line right away.
        binding.mixerView.setProgress(progress.toFloat())
    }

    override fun onMixPlayerEnd() {
        // The line goes back to 0. The next Play starts from the timeline's progress value, so it
        // plays from the beginning.
        setPlaying(false)
        onMixPlayerProgressChange(0)
    }

    override fun onLoadMixPlayerLoadStart() {
        mixVM.liveIsLoading.value = true
    }

    override fun onLoadMixPlayerLoadComplete() {
        mixVM.liveIsLoading.value = false
    }

    override fun onLoadMixPlayerError() {
        // The loading flag is cleared on error too, so the loading state does not stay on after a
        // failed load.
        mixVM.liveIsLoading.value = false
        Toast.makeText(activity, R.string.mix_error, Toast.LENGTH_SHORT).show()
    }

    fun onClickPlay(v: View) {
        // Pause keeps the position. Play first calls stop() and requests audio focus, then starts
        // the mix at the timeline's current progress value.
        if (mixPlayer.isPlaying) {
            mixPlayer.pause()
            setPlaying(false)
        } else {
            stop()
            audioHelper.requestAudio()
            mixPlayer.play(binding.mixerView.getProgressValue())
            setPlaying(true)
        }
    }

    fun onClickRewind(v: View) {
        mixPlayer.rewind()
        // The line is redrawn from currentProgress straight away instead of waiting for the next
        // progress callback.
        onMixPlayerProgressChange(mixPlayer.currentProgress)
    }

    fun onClickForward(v: View) {
        mixPlayer.forward()
        onMixPlayerProgressChange(mixPlayer.currentProgress)
    }

    /* Timeline */
    override fun onMixerBarStartMoving() {
        // The mix pauses only if it is playing, so dragging while paused changes nothing in
        // playback.
        if (mixPlayer.isPlaying) {
            mixPlayer.pause()
            setPlaying(false)
        }
    }

    override fun onMixerBarMoved(firstProgress: Long, secondProgress: Long, isInteracted: Boolean) {
        // Each drag step sends both clips' offsets, so MixPlayer always holds the pair the
        // timeline shows.
        mixPlayer.changeOffset(firstProgress, secondProgress)
    }

    override fun onMixerBarEndMoving() {
        // The mix follows the timeline's progress line (back at 0 after a clip moved).
        mixPlayer.seekTo(binding.mixerView.getProgressValue(), false)
    }

    override fun onClickAudio(position: Int, startReal: Float, endReal: Float) {
        // The mix stops before the sheet opens. The clip loads in a task posted to cutView, so it
        // runs after the expansion request has been handled.
        mixPlayer.pause()
        setPlaying(false)
        // The flag is set before the sheet expands, because onClickBack and onLoadComplete read
        // it.
        mixVM.isShownDialogCut.value = true
        cutSheet.state = BottomSheetBehavior.STATE_EXPANDED
        binding.cutView.post(FragmentMixerViewClickTask(this, position))
    }

    override fun onProgress(progress: Float) {
        // Seeking keeps the current state: the mix keeps playing if it was playing and stays
        // paused otherwise.
        mixPlayer.seekTo(progress.toLong(), mixPlayer.isPlaying)
    }

    /* Cut sheet */
    override fun onChangingCut(start: Float, end: Float) {
        // Float to Long truncates, so 1234.9 becomes 1234. This method only stores the range,
        // while onChangeCut also applies it to appPlayer.
        this.start = start.toLong()
        this.end = end.toLong()
    }

    override fun onChangeCut(start: Float, end: Float) {
        onChangingCut(start, end)
        // The Long values stored by onChangingCut are used, so the player gets the same numbers as
        // the fields.
        appPlayer.setRange(this.start, this.end)
    }

    /** The clip loaded in the cut sheet keeps the range shown there. */
    override fun onLoadComplete() {
        super.onLoadComplete()
        // The range is applied only while the sheet is open, so a clip loaded with the sheet
        // closed keeps its full length.
        if (mixVM.isShownDialogCut.value == true) appPlayer.setRange(start, end)
    }

    override fun onStartTouchCutBar() {
        pause()
    }

    override fun onDuration(duration: Float) {
        // A newly loaded clip starts uncut. For example, a duration of 30000.7 gives start 0 and
        // end 30000.
        start = 0L
        end = duration.toLong()
    }

    override fun onSeekTo(progress: Float) {
        // The cut clip keeps playing after the seek only if it was playing before.
        appPlayer.seek(progress.toLong(), appPlayer.isPlaying)
    }

    fun onPlayAudioCut(v: View) {
        if (appPlayer.isPlaying) pause() else play()
    }

    fun onClickDone(v: View) {
        // MixPlayer and the timeline get the same range, so what plays matches the clip that is
        // drawn.
        mixPlayer.changeCutRange(paths[position], start, end)
        binding.mixerView.cutAudio(position, start, end)
        // The track's volume bar takes the sheet's volume, which sets it on the mix player.
        (if (position == 0) binding.seekBarFirst else binding.seekBarSecond).progress = binding.seekBarCut.progress
        // The sheet closes only after the range and volume have been applied.
        closeCut()
    }

    fun onDialogCutClick(v: View) {
        // Taps on the sheet stay on the sheet.
    }

    private fun closeCut() {
        stop()
        // Hiding the sheet and clearing the flag happen together, so back handling and
        // onLoadComplete see the sheet as closed.
        cutSheet.state = BottomSheetBehavior.STATE_HIDDEN
        mixVM.isShownDialogCut.value = false
    }

    fun onClickMix(v: View) {
        // The mix pauses first, so the dialog receives the offsets and ranges as they stand.
        mixPlayer.pause()
        setPlaying(false)
        DialogCreate(activity, Constant.TYPE_WORKING_MIXER, mixPlayer.getMixerInformation()).show(childFragmentManager, "DialogCreate")
    }

    fun onClickTutorial(v: View) {
        mixVM.liveShowTutorial.value = false
    }

    fun onClickBack(v: View) {
        // While the sheet is open, back only closes it. The player is released and the screen left
        // on the next back.
        if (mixVM.isShownDialogCut.value == true) {
            closeCut()
            return
        }
        // The player is released before leaving the screen and is not used again on this view.
        mixPlayer.release()
        activity.screenTransitionManageImp.backScreen()
    }
}
