/*
 * Tests the cutter screens: the audio list with its search and row playback, the detail's file
 * info line, and a range chosen with the buttons cut to an mp3. That mp3 must land in the media
 * library as a ringtone. Each test starts from openCutter's 4 s bell and 3 s rock, so the expected
 * names, durations and info lines follow from those two tones. Playback is checked through the
 * activity's shared appPlayer, and the output through its measured duration.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import com.valtania.dev.ringtonecutter.MediaScannerStandIn
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.waitUntil
import com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview
import com.valtania.dev.ringtonecutter.utils.AudioUtils
import com.google.android.exoplayer2.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class])
class CutterTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun j6_listSearchAndPlayARow() {
        val (main, cutter) = CutterFlow.openCutter(tmp.root)
        val list = cutter.binding.rvAudio
        assertEquals("bell.mp3", row(list, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The 4 s bell shows as minutes:seconds.
        assertEquals("00:04", row(list, 0).findViewById<TextView>(R.id.tv_duration).text.toString())

        cutter.binding.ivSearch.performClick()
        assertEquals(View.VISIBLE, cutter.binding.relativeLayoutSearch.visibility)
        // A query with spaces and capitals still matches rock.mp3.
        cutter.binding.etSearch.setText(" ROCK ")
        waitUntil("filtered") { cutter.adapter.itemCount == 1 }
        assertEquals("rock.mp3", row(list, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        cutter.binding.etSearch.setText("zzz")
        waitUntil("none") { cutter.binding.tvNoAudio.visibility == View.VISIBLE }
        // The cross clears the search and brings both rows back.
        cutter.binding.btCross.performClick()
        waitUntil("all again") { cutter.adapter.itemCount == 2 }

        row(list, 1).findViewById<View>(R.id.iv_play).performClick()
        // isPlaying is only checked once the player has loaded the media and reports STATE_READY.
        waitUntil("loaded") { main.appPlayer.getMedia()?.playbackState == Player.STATE_READY }
        assertTrue(main.appPlayer.isPlaying)
        // A second tap on the same row pauses it.
        row(list, 1).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(main.appPlayer.isPlaying)

        // searched, the playing row shows first: a tap pauses it; a tap on a row searched after plays that one
        row(list, 1).findViewById<View>(R.id.iv_play).performClick()
        // Row 1, the rock, is left playing; the search puts it alone at row 0, so the tap on row 0
        // pauses it.
        cutter.binding.etSearch.setText("rock")
        waitUntil("rock") { cutter.adapter.itemCount == 1 }
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(main.appPlayer.isPlaying)
        // The rock is played again, then hidden by a search for the bell.
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        cutter.binding.etSearch.setText("bell")
        waitUntil("bell") { cutter.audios.singleOrNull()?.name == "bell.mp3" }
        // Row 0 is now the bell, which is not playing, so a tap starts it.
        row(list, 0).findViewById<View>(R.id.iv_play).performClick()
        assertTrue(main.appPlayer.isPlaying)

        // leaving while the list is on its way crashes nothing
        assertEquals(listOf<Throwable>(), CutterFlow.leaveWhileListing(cutter, cutter.audioVM.audios) {
            cutter.audioVM.fetchAudios(null, null)
        })
    }

    @Test
    fun j7_aFileWhoseTagsLackTheDurationShowsItsInfo() {
        val (main, cutter) = CutterFlow.openCutter(tmp.root)
        // The bell's duration tag is registered as null before the detail reads it, yet the info
        // line must still show 00m04s.
        ShadowMediaMetadataRetriever.addMetadata(cutter.audios[0].path, MediaMetadataRetriever.METADATA_KEY_DURATION, null)
        val detail = CutterFlow.openDetail(main, cutter)
        waitUntil("file info") { detail.binding.tvTitle.text.toString() == "MP3, 44100 Hz, 64 kbps, 00m04s" }
    }

    @Test
    fun j7_j8_rangeByButtonsIsCutToAFileOfThatLength() {
        val (main, cutter) = CutterFlow.openCutter(tmp.root)
        val detail = CutterFlow.openDetail(main, cutter)
        val wave = detail.binding.waveView
        // The wave's duration must be within 60 ms of the 4000 ms tone.
        assertEquals(4000.0, wave.duration.toDouble(), 60.0)
        waitUntil("file info") { detail.binding.tvTitle.text.toString() == "MP3, 44100 Hz, 64 kbps, 00m04s" }
        // The tutorial overlay shows on the detail's open, and one tap hides it.
        assertEquals(View.VISIBLE, detail.binding.flTutorial.visibility)
        detail.binding.flTutorial.performClick()
        assertEquals(View.GONE, detail.binding.flTutorial.visibility)

        repeat(10) { detail.binding.ivStartPlus.performClick() }
        repeat(10) { detail.binding.ivEndMinus.performClick() }
        // At 100 ms per press, ten presses move the start from 0 to 1000 and the end to duration -
        // 1000.
        assertEquals(1000L, wave.start)
        assertEquals(wave.duration - 1000, wave.end)
        assertEquals("00:01.00", detail.binding.tvStartTime.text.toString())
        // The shown duration is end - start, formatted by the same AudioUtils call the app uses.
        assertEquals(AudioUtils.getDurationCut(wave.end - 1000), detail.binding.tvDuration.text.toString())

        val out = File(CutterFlow.folder, "cut_j8.mp3").apply { delete() }
        CutterFlow.nameOutput(detail, detail.binding.btCut, "cut_j8")
        val preview = CutterFlow.screen(main) as FragmentPreview
        waitUntil("cut") { FragmentPreview.IS_COMPLETE && out.exists() }
        // The measured length of the file must be within 80 ms of the chosen range.
        assertEquals((wave.end - wave.start).toDouble(), TestAudio.durationMs(out).toDouble(), 80.0)
        // the cut's FFmpeg times: hundredths, and minutes below 60 past an hour (ffmpeg refuses 00:65:00)
        assertEquals("01:05:00.50", AudioUtils.getTimeAudioCut(3_900_500))
        // scanned into the media library once, marked as a ringtone; then the player is ready
        waitUntil("player") { preview.binding.layoutPlayer.visibility == View.VISIBLE }
        // Finds the output by its DATA path: there must be exactly one row, with IS_RINGTONE set
        // to 1.
        main.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Audio.Media.IS_RINGTONE),
            "${MediaStore.Audio.Media.DATA} = ?", arrayOf(out.absolutePath), null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }
}
