/*
 * Exercises the My Studio screen end to end. Tone files are registered with DeviceStandIns,
 * MainActivity opens FragmentMyStudio, and the tests reach its two child tabs, FragmentInternal
 * and FragmentExternal, through childFragmentManager. Rows are driven through their play button
 * and the "more" popup. The popup's items open dialogs, which are found by tag in the tab's own
 * child fragment manager. The checks read the adapters' full and filtered lists, main.appPlayer's
 * play state, the files on disk and the media library.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.screen
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.waitUntil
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
class MyStudioTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Reads the title text of row i as it is shown, so it checks what the row displays rather than
     * the adapter's data.
     */
    private fun title(list: RecyclerView, i: Int) = row(list, i).findViewById<TextView>(R.id.tv_title).text.toString()

    /** The row's "more" popup, then one of its items. */
    private fun more(list: RecyclerView, i: Int, item: Int) {
        row(list, i).findViewById<View>(R.id.iv_more).performClick()
        ShellStart.idle()
        // The popup is not part of the row's view tree. Its items are reached through the latest
        // PopupWindow that Robolectric's application shadow recorded.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item).performClick()
        ShellStart.idle()
    }

    @Test
    fun j15_tabsSearchPlayDeleteRename() {
        val made = File(CutterFlow.folder, "studio_made.mp3")
        // Any renamed file left in the shared folder is deleted first, so the exists() check later
        // cannot pass on an old file.
        val renamed = File(CutterFlow.folder, "studio_renamed.mp3").apply { delete() }
        DeviceStandIns.install()
        DeviceStandIns.addAudio(TestAudio.tone(made, 1500))
        DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, "other_one.mp3"), 1500))
        DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, "other_two.mp3"), 1500))
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_my_studio).performClick()
        ShellStart.idle()
        val studio = screen(main) as FragmentMyStudio
        val internal = studio.childFragmentManager.fragments.filterIsInstance<FragmentInternal>().single()
        val external = studio.childFragmentManager.fragments.filterIsInstance<FragmentExternal>().single()
        // Both tabs load on their own. audiosFull is the unfiltered list, so waiting on its sizes
        // (1 internal, 2 external) does not depend on any search.
        waitUntil("lists") { internal.adapter!!.audiosFull.size == 1 && external.adapter!!.audiosFull.size == 2 }
        assertEquals("studio_made.mp3", title(internal.binding.rvAudio, 0))
        assertEquals("other_one.mp3", title(external.binding.rvAudio, 0))

        studio.binding.viewPager.currentItem = 1
        ShellStart.idle()
        row(external.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick()
        // Playback is checked only once the player reaches STATE_READY.
        waitUntil("loaded") { main.appPlayer.getMedia()?.playbackState == Player.STATE_READY }
        assertTrue(main.appPlayer.isPlaying)
        // switching back to the first tab stops it
        studio.binding.viewPager.currentItem = 0
        ShellStart.idle()
        assertFalse(main.appPlayer.isPlaying)

        // search reaches both tabs
        studio.binding.ivSearch.performClick()
        // The upper-case query matches other_two.mp3, so the filter ignores case. One text field
        // filters both tabs, and the emptied internal tab shows its no-audio text.
        studio.binding.etSearch.setText("TWO")
        waitUntil("filtered") { internal.adapter!!.itemCount == 0 && external.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, internal.binding.tvNoAudio.visibility)

        // delete the found row: the file goes, the rows outside the search stay
        more(external.binding.rvAudio, 0, R.id.tv_delete)
        (external.childFragmentManager.findFragmentByTag("DeleteDialog") as DialogFragment)
            .requireView().findViewById<View>(R.id.bt_delete).performClick()
        ShellStart.idle()
        assertFalse(File(tmp.root, "other_two.mp3").exists())
        // Clearing the search must bring back the unfiltered lists without the deleted file. That
        // leaves one row in each tab, with other_one.mp3 in the external one.
        studio.binding.btCross.performClick()
        waitUntil("search cleared") { internal.adapter!!.itemCount == 1 && external.adapter!!.itemCount == 1 }
        assertEquals("other_one.mp3", title(external.binding.rvAudio, 0))

        // rename the file the app made: on disk, in the row and in the media library
        more(internal.binding.rvAudio, 0, R.id.tv_rename)
        val rename = internal.childFragmentManager.findFragmentByTag("RenameDialog") as DialogFragment
        rename.requireView().findViewById<EditText>(R.id.et_name).setText("bad name!")
        rename.requireView().findViewById<View>(R.id.bt_rename).performClick()
        // An invalid name keeps the dialog open with its error shown, so the same dialog view
        // takes the second attempt.
        assertEquals(View.VISIBLE, rename.requireView().findViewById<View>(R.id.tv_error).visibility)
        rename.requireView().findViewById<EditText>(R.id.et_name).setText("studio_renamed")
        rename.requireView().findViewById<View>(R.id.bt_rename).performClick()
        ShellStart.idle()
        assertTrue(renamed.exists() && !made.exists())
        assertEquals("studio_renamed.mp3", title(internal.binding.rvAudio, 0))
        // The media library row is found by its DATA path. Its TITLE must be the new name without
        // the extension.
        RuntimeEnvironment.getApplication().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Audio.Media.TITLE), "${MediaStore.Audio.Media.DATA} = ?", arrayOf(renamed.absolutePath), null)!!
            .use { assertTrue(it.moveToFirst()); assertEquals("studio_renamed", it.getString(0)) }
        // This output lives in CutterFlow.folder rather than the temporary folder, so the test
        // removes it itself.
        renamed.delete()
    }

    @Test
    fun j15_aPausedRowShowsPlayAndTheRowDialogsOutliveARecreate() {
        DeviceStandIns.install()
        DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, "other_one.mp3"), 1500))
        val controller = ShellStart.main()
        controller.get().findViewById<View>(R.id.tv_my_studio).performClick()
        ShellStart.idle()
        val studio = screen(controller.get()) as FragmentMyStudio
        studio.binding.viewPager.currentItem = 1
        ShellStart.idle()
        val external = studio.childFragmentManager.fragments.filterIsInstance<FragmentExternal>().single()
        waitUntil("list") { external.adapter!!.audiosFull.size == 1 }
        val list = external.binding.rvAudio
        // Two taps play and then pause the row. Once paused, the row hides its waveform.
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        assertEquals(View.GONE, row(list, 0).findViewById<View>(R.id.iv_waveform).visibility)
        // a row marked playing again pauses on the next tap
        external.adapter!!.replay(0)
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(external.adapter!!.isPlaying)

        // Each recreate builds new fragments, so the tab is looked up again from the current
        // screen instead of reusing external.
        fun again() = (screen(controller.get()) as FragmentMyStudio).childFragmentManager.fragments.filterIsInstance<FragmentExternal>().single()
        for ((item, tag) in listOf(R.id.tv_delete to "DeleteDialog", R.id.tv_rename to "RenameDialog", R.id.tv_set_as to "SetAsDialog")) {
            waitUntil("list") { again().adapter!!.audiosFull.isNotEmpty() }
            more(again().binding.rvAudio, 0, item)
            // Recreating while each dialog is open must leave no fragment under its tag in the new
            // tab. None of the three dialogs is restored.
            controller.recreate()
            ShellStart.idle()
            assertEquals(null, again().childFragmentManager.findFragmentByTag(tag))
        }
        // the recreated tab lists its file once, though the kept list and the new fetch both arrive
        Thread.sleep(300)
        ShellStart.idle(1000)
        assertEquals(1, again().adapter!!.audiosFull.size)
    }
}
