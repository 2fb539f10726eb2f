package com.valtania.dev.ringtonecutter.ui.mixer

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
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
import org.robolectric.annotation.Config
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class], qualifiers = "xxhdpi")
class MixerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun j14_offsetCutPlayAndMix() {
        val out = File(CutterFlow.folder, "mixed_j14.mp3").apply { delete() }
        DeviceStandIns.install()
        for ((name, ms) in listOf("first.mp3" to 1200L, "second.mp3" to 1500L)) {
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
        // tap the first clip: the cut sheet; its thumbs keep 200..800 ms; done
        view.onClickAudio(0, 0f, 0f)
        ShellStart.idle()
        view.onChangeCut(200f, 800f)
        view.binding.btDone.performClick()
        // the second clip is dragged to start 1500 ms into the mix, after a silent gap
        view.onMixerBarMoved(0, 1500, true)

        val items = view.mixPlayer.getMixerInformation()
        view.binding.ivPlay.performClick()
        waitUntil("in the gap") { view.mixPlayer.currentProgress in 900..1300 }
        assertFalse(items[1].media!!.playWhenReady)
        waitUntil("second plays") { items[1].media!!.playWhenReady }
        assertTrue(view.mixPlayer.currentProgress >= 1500)
        waitUntil("end") { !view.mixPlayer.isPlaying }
        assertEquals(0L, view.mixPlayer.currentProgress)

        view.binding.btCut.performClick()
        ShellStart.idle()
        val dialog = view.childFragmentManager.findFragmentByTag("DialogCreate") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_name).setText("mixed_j14")
        dialog.requireView().findViewById<View>(R.id.bt_ok).performClick()
        ShellStart.idle()
        waitUntil("mixed") { FragmentPreview.IS_COMPLETE && out.exists() }
        // the furthest end: 1500 + 1500 (the first, cut to 600 ms, ends before)
        assertTrue(abs(TestAudio.durationMs(out) - 3000) < 150)
    }
}
