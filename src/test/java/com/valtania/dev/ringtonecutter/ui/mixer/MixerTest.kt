package com.valtania.dev.ringtonecutter.ui.mixer

import android.media.AudioManager
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.screen
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.waitUntil
import com.valtania.dev.ringtonecutter.MediaScannerStandIn
import com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class], qualifiers = "xxhdpi")
class MixerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Two generated files picked in the mixer's list, then the timeline loaded. */
    private fun openMixerView(first: Long, second: Long): FragmentMixerView {
        DeviceStandIns.install()
        for ((name, ms) in listOf("first.mp3" to first, "second.mp3" to second)) {
            val file = TestAudio.tone(File(tmp.root, name), ms)
            DeviceStandIns.addAudio(file)
        }
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_mixer).performClick()
        ShellStart.idle()
        val mixer = screen(main) as FragmentMixer
        waitUntil("list") { mixer.adapter.itemCount == 3 }
        row(mixer.binding.rvAudio, 0).performClick()
        row(mixer.binding.rvAudio, 1).performClick()
        assertTrue(mixer.isMixReady)
        mixer.binding.btNext.performClick()
        ShellStart.idle(600)

        val view = screen(main) as FragmentMixerView
        waitUntil("loaded") {
            view.mixVM.liveIsLoading.value == false && view.mixPlayer.getMixerInformation().all { it.duration > 0 }
        }
        return view
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun j14_offsetCutPlayAndMix() {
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
        waitUntil("in the gap") { view.mixPlayer.currentProgress in 900..1300 }
        assertFalse(items[1].media!!.playWhenReady)
        waitUntil("second plays") { items[1].media!!.playWhenReady }
        assertTrue(view.mixPlayer.currentProgress >= 1500)
        waitUntil("end") { !view.mixPlayer.isPlaying }
        assertEquals(0L, view.mixPlayer.currentProgress)

        CutterFlow.nameOutput(view, view.binding.btCut, "mixed_j14")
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
        val band = cut.width - 30f
        for ((action, x) in listOf(ACTION_DOWN to cut.width - 15f, ACTION_MOVE to cut.width - 80f, ACTION_MOVE to 15 + band * 0.8f,
                ACTION_UP to 15 + band * 0.8f)) touch(cut, action, x, cut.height / 2f)
        view.binding.btDone.performClick()
        val item = view.mixPlayer.getMixerInformation()[0]
        assertEquals(0L, item.minCut)
        assertTrue(abs(item.maxCut - item.duration * 0.8) < 40)
        // opened again, the thumbs stand on that range: moving the left one keeps the end
        val end = item.maxCut
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        for ((action, x) in listOf(ACTION_DOWN to 15f, ACTION_MOVE to 80f, ACTION_MOVE to 15 + band * 0.04f,
                ACTION_UP to 15 + band * 0.04f)) touch(cut, action, x, cut.height / 2f)
        view.binding.btDone.performClick()
        assertTrue(abs(item.minCut - item.duration * 0.04) < 40)
        assertTrue(abs(item.maxCut - end) < 5)
        // the mix plays; a focus loss pauses it under the overlay, the focus back resumes it
        view.binding.ivPlay.performClick()
        val focus = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java))
            .lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        assertFalse(view.mixPlayer.isPlaying)
        assertEquals(true, view.mixVM.liveAudioLoss.value)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertTrue(view.mixPlayer.isPlaying)
        assertEquals(false, view.mixVM.liveAudioLoss.value)
    }
}
