/*
 * Tests merging: picking audios from the merge list with search and playback, reordering and
 * removing them on the detail screen, the five-pick limit, and the detail adapter on its own.
 * openMerge fills the media library with the given tones, starts MainActivity and waits for one
 * list row per tone. The detail is driven by calling ItemTouchHelperCallback's onMove and onSwiped
 * directly, as a drag and a swipe would. The merged file's length is checked against the sum of
 * the tones kept.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.screen
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.waitUntil
import com.valtania.dev.ringtonecutter.MediaScannerStandIn
import com.valtania.dev.ringtonecutter.ui.merge.callback.ItemTouchHelperCallback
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class])
class MergeTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Each pair is a file name and a tone length in ms; the list wait expects exactly one row per
     * pair.
     */
    private fun openMerge(vararg tones: Pair<String, Long>): Pair<MainActivity, FragmentMerge> {
        DeviceStandIns.install()
        tones.forEach { (name, ms) -> DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, name), ms)) }
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_merge).performClick()
        ShellStart.idle()
        val merge = screen(main) as FragmentMerge
        waitUntil("list") { merge.adapterMerge.itemCount == tones.size }
        return main to merge
    }

    /**
     * Returns the titles of all selected rows from top to bottom, each reached through row so the
     * list is laid out first.
     */
    private fun titles(merge: FragmentMergeDetail) = (0 until merge.binding.rvAudioSelected.adapter!!.itemCount).map {
        row(merge.binding.rvAudioSelected, it).findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun j13_pickReorderRemoveAndMerge() {
        val out = File(CutterFlow.folder, "merged_j13.mp3").apply { delete() }
        val (main, merge) = openMerge("a_one.mp3" to 1200, "b_two.mp3" to 2000, "c_three.mp3" to 3000)
        // search finds one row; its play icon plays it, a second tap pauses it
        merge.binding.ivSearch.performClick()
        merge.binding.etSearch.setText("two")
        waitUntil("found") { merge.adapterMerge.itemCount == 1 }
        val play = row(merge.binding.rvAudio, 0).findViewById<View>(R.id.iv_play)
        play.performClick()
        assertTrue(main.appPlayer.isPlaying)
        play.performClick()
        assertFalse(main.appPlayer.isPlaying)
        // while it plays, another search: the tap plays the row found
        play.performClick()
        merge.binding.etSearch.setText("one")
        waitUntil("one") { merge.audiosMerge.singleOrNull()?.name == "a_one.mp3" }
        row(merge.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick()
        assertTrue(main.appPlayer.isPlaying)
        merge.binding.tvCancelSearch.performClick()
        waitUntil("all") { merge.adapterMerge.itemCount == 3 }
        for (i in 0..2) row(merge.binding.rvAudio, i).performClick()
        // The count shows how many are picked out of the five allowed.
        assertEquals("Selected 3/5", merge.binding.tvMsgCountItem.text.toString())
        merge.binding.btNext.performClick()
        ShellStart.idle()

        val detail = screen(main) as FragmentMergeDetail
        val list = detail.binding.rvAudioSelected
        assertEquals(listOf("a_one.mp3", "b_two.mp3", "c_three.mp3"), titles(detail))
        // drag the third row to the top, then swipe the (now third) two away
        val touch = ItemTouchHelperCallback(detail)
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        // a drag past the playing row leaves it the playing one: a tap pauses it
        touch.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(main.appPlayer.isPlaying)
        // Moving row 1 to 2 restores a, b, c.
        touch.onMove(list, list.findViewHolderForAdapterPosition(1)!!, list.findViewHolderForAdapterPosition(2)!!)
        row(list, 0)
        // Moving row 2 to 0 gives c, a, b; the swipe then removes b at position 2.
        touch.onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(0)!!)
        touch.onSwiped(list.findViewHolderForAdapterPosition(2)!!, ItemTouchHelper.LEFT)
        ShellStart.idle()
        assertEquals(listOf("c_three.mp3", "a_one.mp3"), titles(detail))
        // Positions are shown counting from 1.
        assertEquals("1", row(list, 0).findViewById<TextView>(R.id.tv_position).text.toString())
        // the picks under it follow: back on the list, the sheet holds the two kept
        assertEquals("Selected 2/5", merge.binding.tvMsgCountItem.text.toString())

        CutterFlow.nameOutput(detail, detail.binding.btMerge, "merged_j13")
        // Naming the output moves straight to the preview, before the merge has finished.
        assertTrue(screen(main) is FragmentPreview)
        waitUntil("merged") { FragmentPreview.IS_COMPLETE && out.exists() }
        // The kept tones add up to 3000 + 1200 = 4200 ms, and the file must be within 150 ms of
        // that.
        assertTrue(abs(TestAudio.durationMs(out) - 4200) < 150)
    }

    @Test
    fun j13_atMostFivePicked() {
        // Six 1.2 s tones, one more than may be picked.
        val (_, merge) = openMerge(*Array(6) { "p$it.mp3" to 1200L })
        for (i in 0..5) row(merge.binding.rvAudio, i).performClick()
        assertEquals("Selected 5/5", merge.binding.tvMsgCountItem.text.toString())
        // The sixth tap is refused and a toast says so.
        assertEquals("Just only select 5 audio", ShadowToast.getTextOfLatestToast())
        // a picked row tapped again leaves the selection
        Thread.sleep(450) // the row's click debounce counts wall time
        row(merge.binding.rvAudio, 0).performClick()
        assertEquals("Selected 4/5", merge.binding.tvMsgCountItem.text.toString())
        // leaving while the list is on its way crashes nothing
        assertEquals(listOf<Throwable>(), CutterFlow.leaveWhileListing(merge, merge.audioVM.audios) {
            merge.audioVM.fetchAudios(null, null)
        })
    }

    @Test
    fun j13_detailRowsKeepOnePlayingAndTheDraggedOrder() {
        // The adapter is tested without any screen, on Audio items that have only a name.
        val (a, b, c) = listOf("a", "b", "c").map { Audio(name = it) }
        val shown = mutableListOf(a, b, c)
        // shown is handed to the adapter, and the asserts read it after the adapter has moved its
        // items.
        val adapter = AdapterMergeDetail(mutableListOf(), true).apply { setAudioFilter(shown) }
        // playback going on from row to row
        adapter.refreshPositionPlaying(0)
        adapter.refreshPositionPlaying(1)
        // Only the latest position plays: row 0 is marked as not playing when row 1 starts.
        assertEquals(listOf(false, true, false), listOf(a, b, c).map { it.isPlaying })
        // dragged, then a search cleared
        adapter.onMove(0, 2)
        var done = false
        adapter.filter.filter("") { done = true }
        // The filter reports back through its listener, so the wait is on the flag that listener
        // sets.
        waitUntil("filtered") { done }
        assertEquals(listOf("b", "c", "a"), shown.map { it.name })
    }
}
