/*
 * Tests FragmentPreview after CutterFlow.cutToPreview has cut a tone into CutterFlow.folder and
 * opened the preview on main.appPlayer. The tests cover play, pause and seek, sharing through
 * DialogShare, and deleting. They also cover a media scan that returns no uri, and setting the
 * result as default ringtone with and without write-settings access. Dialogs are found by tag in
 * the preview's child fragment manager, and started activities are read from Robolectric's
 * shadows.
 */
package com.valtania.dev.ringtonecutter.ui.preview

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.ui.common.ShellStart.idle
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.MediaScannerStandIn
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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class])
class PreviewTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun j9_playSeekShareAndDelete() {
        val app = RuntimeEnvironment.getApplication()
        val chat = ComponentName("org.example.chat", "org.example.chat.Send")
        shadowOf(app.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.packageManager).addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_SEND).apply { addDataType("audio/*") })
        val (main, preview) = CutterFlow.cutToPreview(tmp.root, "prev_j9")
        assertEquals("prev_j9.mp3", preview.binding.tvHeader.text.toString())
        assertEquals("00:02", preview.binding.tvTotal.text.toString())
        preview.binding.ivPlay.performClick()
        assertTrue(main.appPlayer.isPlaying)
        preview.binding.ivPlay.performClick()
        assertFalse(main.appPlayer.isPlaying)
        preview.binding.seekBar.progress = 1500
        // Setting progress alone does not seek. The player moves when the listener's
        // onStopTrackingTouch runs, as it would after a drag.
        shadowOf(preview.binding.seekBar).onSeekBarChangeListener.onStopTrackingTouch(preview.binding.seekBar)
        assertEquals(1500L, main.appPlayer.currentProgress)
        // 1500 ms shows as 00:01, so the label counts whole seconds and drops the half.
        assertEquals("00:01", preview.binding.tvCurrent.text.toString())

        // share: the file goes to the app picked in DialogShare
        preview.binding.btShare.performClick()
        idle()
        val share = preview.childFragmentManager.findFragmentByTag("ShareDialog") as DialogFragment
        CutterFlow.row(share.requireView().findViewById(R.id.rv_share), 0).performClick()
        idle()
        // The started activity carries the actual send intent in EXTRA_INTENT. That inner intent
        // must target the picked package and carry a uri ending in the file's name.
        val sent = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.example.chat", sent.`package`)
        assertTrue(sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString().endsWith("/prev_j9.mp3"))

        preview.binding.btDelete.performClick()
        idle()
        val dialog = preview.childFragmentManager.findFragmentByTag("DeleteDialog") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.bt_delete).performClick()
        idle(500)
        assertFalse(File(CutterFlow.folder, "prev_j9.mp3").exists())
        // After the delete the preview screen is closed, leaving no screens in the transition
        // manager.
        assertEquals(0, main.screenTransitionManageImp.getScreenCount())
    }

    @Test
    fun j9_aScanThatGivesNoUriStillReadiesThePlayer() {
        val (main, preview) = CutterFlow.cutToPreview(tmp.root, "prev_j9b")
        // Releasing first means the scan callback, not the earlier setup, must give the player its
        // media. A null uri must still lead there.
        preview.release()
        ScanCompletedListener(preview).onScanCompleted(File(CutterFlow.folder, "prev_j9b.mp3").absolutePath, null)
        CutterFlow.waitUntil("player") { main.appPlayer.getMedia() != null }
    }

    private fun setAsRingtone(preview: FragmentPreview): DialogFragment {
        preview.binding.btSetAs.performClick()
        idle()
        val setAs = preview.childFragmentManager.findFragmentByTag("DialogSetAs") as DialogFragment
        CutterFlow.row(setAs.requireView().findViewById<RecyclerView>(R.id.rv_set_as), 0).performClick()
        idle()
        return setAs
    }

    @Test
    fun j10_defaultRingtoneFromTheResult() {
        val (main, preview) = CutterFlow.cutToPreview(tmp.root, "prev_j10")
        // Write-settings access is granted before the choice, so the save in DialogSetAudio can
        // write the default ringtone.
        CutterFlow.allowWriteSettings(true)
        val setAs = setAsRingtone(preview)
        val dialog = setAs.childFragmentManager.findFragmentByTag("DialogSetAudio") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.bt_save).performClick()
        idle()
        assertEquals(preview.currentAudio.uri,
            RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE))
    }

    @Test
    fun j10_withoutWriteSettingsOpensTheirScreen() {
        val (main, preview) = CutterFlow.cutToPreview(tmp.root, "prev_j10b")
        CutterFlow.allowWriteSettings(false)
        setAsRingtone(preview)
        // The settings screen may be started from the application or from the activity, so both
        // shadows are checked. Either way, no default ringtone is written.
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.action)
        assertEquals(null, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE))
    }
}
