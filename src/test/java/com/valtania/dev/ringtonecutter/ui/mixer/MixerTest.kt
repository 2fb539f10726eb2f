/*
 * Drives the mixer screens end to end under Robolectric. Generated tone files are registered with
 * DeviceStandIns and MainActivity is started. The mixer list then picks two files, and
 * FragmentMixerView loads them into mixPlayer. openMixer or openMixerView runs first in each mixer
 * test and leaves the timeline with known clip durations. touch then feeds raw MotionEvents to the
 * timeline and cut views, whose pixel coordinates depend on the density set in @Config. The checks
 * read state back from mixPlayer's MixerItems, the view model's live values and the measured
 * length of the mixed output. The last test draws PopupIndicator on its own into a bitmap.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.media.AudioManager
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.FrameLayout
import com.dalvoza.mix_exo_player.MixerItem
import com.google.android.exoplayer2.Player
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.screen
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.waitUntil
import com.valtania.dev.ringtonecutter.MediaScannerStandIn
import com.valtania.dev.ringtonecutter.ui.mixer.customview.seekbar.PopupIndicator
import com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs

/**
 * The xxhdpi qualifier fixes the density, so the pixel positions used below line up with the
 * laid-out views. These are the row bands at y 100..250 and 300..450 and the 15 px thumb inset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class], qualifiers = "xxhdpi")
class MixerTest {
    /**
     * Holds the generated input tones and is removed after each test. Outputs written to
     * CutterFlow.folder are not in it, so tests delete those themselves.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    /** The mixer's list of two generated files. */
    private fun openMixer(first: Long, second: Long): Pair<MainActivity, FragmentMixer> {
        DeviceStandIns.install()
        for ((name, ms) in listOf("first.mp3" to first, "second.mp3" to second)) {
            val file = TestAudio.tone(File(tmp.root, name), ms)
            DeviceStandIns.addAudio(file)
        }
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_mixer).performClick()
        ShellStart.idle()
        val mixer = screen(main) as FragmentMixer
        // The list fills asynchronously. With two files the adapter's count reaches three, and no
        // row may be clicked before then.
        waitUntil("list") { mixer.adapter.itemCount == 3 }
        return main to mixer
    }

    /** Two generated files picked in the mixer's list, then the timeline loaded. */
    private fun openMixerView(first: Long, second: Long): FragmentMixerView {
        val (main, mixer) = openMixer(first, second)
        row(mixer.binding.rvAudio, 0).performClick()
        row(mixer.binding.rvAudio, 1).performClick()
        assertTrue(mixer.isMixReady)
        mixer.binding.btNext.performClick()
        ShellStart.idle(600)

        val view = screen(main) as FragmentMixerView
        // Loading counts as done only when the view model says so and every MixerItem has a
        // non-zero duration. The thumb fractions and gap timings in the tests are measured against
        // these durations.
        waitUntil("loaded") {
            view.mixVM.liveIsLoading.value == false && view.mixPlayer.getMixerInformation().all { it.duration > 0 }
        }
        return view
    }

    /**
     * Both event times are 0, and the event is dispatched straight to the view, so the view's own
     * touch handling runs without a window in between.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun j14_offsetCutPlayAndMix() {
        // The output folder is shared across runs. Deleting the file first keeps the exists() wait
        // below from passing on an old file.
        val out = File(CutterFlow.folder, "mixed_j14.mp3").apply { delete() }
        val view = openMixerView(1200, 1500)
        // the first visit shows the tutorial; a tap hides it
        assertEquals(View.VISIBLE, view.binding.llTutorial.visibility)
        view.binding.llTutorial.performClick()
        ShellStart.idle()
        assertEquals(View.GONE, view.binding.llTutorial.visibility)
        // drag the second clip by touch (rows at y 100..250 and 300..450): its offset reaches the player
        val items = view.mixPlayer.getMixerInformation()
        val timeline = view.binding.mixerView
        // y 375 lies inside the second row's band. x moves from 100 to 300 in two steps, so only
        // the second clip is dragged to the right.
        for ((action, x) in listOf(ACTION_DOWN to 100f, ACTION_MOVE to 150f, ACTION_MOVE to 300f, ACTION_UP to 300f)) touch(timeline, action, x, 375f)
        assertTrue(items[1].offset > 0)
        // a later tap on the first clip opens its cut sheet and leaves the progress line where it was
        view.onMixPlayerProgressChange(500)
        touch(timeline, ACTION_DOWN, 100f, 175f)
        touch(timeline, ACTION_UP, 100f, 175f)
        ShellStart.idle()
        assertEquals(true, view.mixVM.isShownDialogCut.value)
        assertEquals(500L, view.binding.mixerView.getProgressValue())
        // its thumbs keep 200..800 ms; done
        view.onChangeCut(200f, 800f)
        view.binding.btDone.performClick()
        // the player takes offsets 0 and 1500 as onMixerBarMoved gives them: a silent gap after the first
        view.onMixerBarMoved(0, 1500, true)

        view.binding.ivPlay.performClick()
        // With the first clip cut to 200..800 ms, it ends at 600 ms. At 900..1300 ms the playhead
        // is therefore inside the silent gap before 1500, and the second clip's player must not
        // yet be set to play.
        waitUntil("in the gap") { view.mixPlayer.currentProgress in 900..1300 }
        assertFalse(items[1].media!!.playWhenReady)
        waitUntil("second plays") { items[1].media!!.playWhenReady }
        assertTrue(view.mixPlayer.currentProgress >= 1500)
        waitUntil("end") { !view.mixPlayer.isPlaying }
        assertEquals(0L, view.mixPlayer.currentProgress)

        CutterFlow.nameOutput(view, view.binding.btCut, "mixed_j14")
        // IS_COMPLETE is a static flag on FragmentPreview. Both the flag and the file must be in
        // place before the length is measured.
        waitUntil("mixed") { FragmentPreview.IS_COMPLETE && out.exists() }
        // the furthest end: 1500 + 1500 (the first, cut to 600 ms, ends before)
        assertTrue(abs(TestAudio.durationMs(out) - 3000) < 150)
    }

    @Test
    fun j14_cutThumbsSetTheRange() {
        val view = openMixerView(4000, 1500)
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        // the right thumb (centred on the band's end, 15 px in) dragged to 80 %; the left one left alone
        val cut = view.binding.cutView
        // The thumbs are centred 15 px in from each end, so the usable band is the width minus 30
        // px, and a fraction f of the clip maps to x = 15 + band * f. For example, a 1000 px view
        // gives a 970 px band, and 80 % lands at x = 791.
        val band = cut.width - 30f
        for ((action, x) in listOf(ACTION_DOWN to cut.width - 15f, ACTION_MOVE to cut.width - 80f, ACTION_MOVE to 15 + band * 0.8f,
                ACTION_UP to 15 + band * 0.8f)) touch(cut, action, x, cut.height / 2f)
        view.binding.btDone.performClick()
        val item = view.mixPlayer.getMixerInformation()[0]
        assertEquals(0L, item.minCut)
        assertTrue(abs(item.maxCut - item.duration * 0.8) < 40)
        // opened again, the thumbs stand on that range: moving the left one keeps the end
        val end = item.maxCut
        // Reopening must place the thumbs from minCut and maxCut. If they reset to the full range,
        // moving the left thumb would also change maxCut and fail the 5 ms check.
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        for ((action, x) in listOf(ACTION_DOWN to 15f, ACTION_MOVE to 80f, ACTION_MOVE to 15 + band * 0.04f,
                ACTION_UP to 15 + band * 0.04f)) touch(cut, action, x, cut.height / 2f)
        view.binding.btDone.performClick()
        assertTrue(abs(item.minCut - item.duration * 0.04) < 40)
        assertTrue(abs(item.maxCut - end) < 5)
        // the mix plays; a focus loss pauses it under the overlay, the focus back resumes it
        view.binding.ivPlay.performClick()
        // Robolectric's AudioManager shadow keeps the last focus request. Its listener can
        // therefore be called directly to take focus away and give it back.
        val focus = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java))
            .lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertFalse(view.mixPlayer.isPlaying)
        assertEquals(true, view.mixVM.liveAudioLoss.value)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(view.mixPlayer.isPlaying)
        assertEquals(false, view.mixVM.liveAudioLoss.value)
    }

    @Test
    fun j14_listPlayPauseWhileSearching() {
        val (main, mixer) = openMixer(1200, 1500)
        val names = mixer.audios.map { it.name }
        // Always taps the play button of whatever row is first at the moment of the call, and that
        // row changes as the search filters the list.
        val play = { row(mixer.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick() }
        // the second row plays; searched, it is the first row, and its button pauses it
        row(mixer.binding.rvAudio, 1).findViewById<View>(R.id.iv_play).performClick()
        mixer.binding.etSearch.setText(names[1])
        waitUntil("found") { mixer.adapter.itemCount == 2 }
        play()
        assertFalse(main.appPlayer.isPlaying)
        play()
        assertTrue(main.appPlayer.isPlaying)
        // a search that hides it: the other file's button plays that file
        mixer.binding.etSearch.setText(names[0])
        waitUntil("other") { mixer.audios.map { it.name } == names.take(1) }
        play()
        assertTrue(main.appPlayer.isPlaying)
    }

    @Test
    fun j14_stopNewMixAndCloseThumbs() {
        val view = openMixerView(90000, 1500)
        // stopped, the mix plays again: its players are prepared anew
        val items = view.mixPlayer.getMixerInformation().toList()
        // After stop(), the play tap must prepare each item's player again, so none is left in
        // STATE_IDLE. The second tap pauses again before the cut sheet opens.
        view.mixPlayer.stop()
        view.binding.ivPlay.performClick()
        assertTrue(items.all { it.media!!.playbackState != Player.STATE_IDLE })
        view.binding.ivPlay.performClick()
        // thumbs 3 s apart: a touch on the left one, inside both widened zones, drags the left one
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        view.onChangeCut(45000f, 48000f)
        view.binding.btDone.performClick()
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        val cut = view.binding.cutView
        val left = 15 + (cut.width - 30f) * 0.5f
        val right = 15 + (cut.width - 30f) * 48000 / 90000
        // For example, a 1000 px view gives band 970, left at 500 and right at about 532, so down
        // is near 508. That point lies in both thumbs' widened zones, and the left thumb must take
        // it. Dragging 150 px left then lowers minCut below 44000 while maxCut stays at 48000.
        val down = left + (right - left) / 4
        for ((action, x) in listOf(ACTION_DOWN to down, ACTION_MOVE to down - 80, ACTION_MOVE to down - 150,
                ACTION_UP to down - 150)) touch(cut, action, x, cut.height / 2f)
        view.binding.btDone.performClick()
        assertTrue(items[0].minCut < 44000)
        assertTrue(abs(items[0].maxCut - 48000) < 5)
        // a new mix releases the players of the old one
        val old = items.map { it.media!! }
        // Calling init again with new MixerItems for the same paths replaces the mix. The old
        // items' players must end in STATE_IDLE.
        view.mixPlayer.init(view.activity, items.map { MixerItem(it.path) })
        assertTrue(old.all { it.playbackState == Player.STATE_IDLE })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun volumeBalloonShowsItsText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity).also(activity::setContentView)
        // first laid out without a size (gone), the balloon waits for one; shown, its text is drawn over it
        val popup = PopupIndicator(frame.context).apply { visibility = View.GONE; text = "88"; setTextColor(Color.GREEN) }
        frame.addView(popup, 72, 60)
        ShellStart.idle(100)
        popup.visibility = View.VISIBLE
        ShellStart.idle(100)
        val bitmap = Bitmap.createBitmap(72, 60, Bitmap.Config.ARGB_8888)
        popup.draw(Canvas(bitmap))
        // One pixel of the exact text colour is enough to show the text was drawn. The bitmap is
        // the 72 by 60 size the popup was added with.
        assertTrue((0 until 72).any { x -> (0 until 60).any { y -> bitmap.getPixel(x, y) == Color.GREEN } })
    }
}
