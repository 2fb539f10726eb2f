/*
 * Runs MyFFmpeg's cut, merge and mix on generated tone files and checks the callbacks, the output
 * length and the isExcuting flag. Recorder collects each callback in order. await pumps the main
 * looper until the awaited condition holds, since the task posts its final callbacks there.
 * Lengths are measured with TestAudio.durationMs and allowed 100 ms of slack.
 */
package com.valtania.dev.ringtonecutter.utils.ffmpeg

import android.app.Application
import android.os.Looper
import com.dalvoza.mix_exo_player.MixerItem
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.data.model.Audio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyFFmpegTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /** Records what MyFFmpeg reports, as the preview observers receive it. */
    private class Recorder : FFMpegCallback {
        // These are thread-safe lists, since callbacks can be added while the test thread reads
        // them.
        val events = CopyOnWriteArrayList<String>()
        val percents = CopyOnWriteArrayList<Int>()
        var output: File? = null

        override fun onStart() { events += "start" }
        override fun onSuccess(output: File) { events += "success"; this.output = output }
        override fun onFailure(error: Exception?) { events += "failure" }
        override fun onFinish() { events += "finish" }
        override fun onProgressPercent(percent: Int) { percents += percent }

        /** onFinish is posted to the main looper by the task, so run it until it comes. */
        fun await(until: () -> Boolean = { "finish" in events }): Recorder {
            // The 60 s limit bounds a run that never finishes, and the final assert reports the
            // events seen so far.
            val end = System.currentTimeMillis() + 60_000
            while (!until() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("timed out, events $events", until())
            return this
        }
    }

    private fun assertLength(expectedMs: Long, file: File) {
        val actual = TestAudio.durationMs(file)
        assertTrue("length $actual ms, expected $expectedMs ms", Math.abs(actual - expectedMs) <= 100)
    }

    @Test
    fun cutWritesTheRangeAndReportsProgress() {
        val input = TestAudio.tone(tmp.newFile("in.wav"), 4000)
        val output = File(tmp.root, "cut.mp3")

        val rec = Recorder()
        // Cuts 1 s to 3 s out of a 4 s tone. The 2000 passed with the range is the length that
        // progress percents are computed against.
        MyFFmpeg.cut(input, output.absolutePath, "00:00:01.000", "00:00:03.000", 2000, rec)
        rec.await()

        assertEquals(listOf("start", "success", "finish"), rec.events)
        assertEquals(output.absolutePath, rec.output?.absolutePath)
        assertLength(2000, output)
        // time= of ffmpeg's last progress line over the range length
        assertTrue("percents ${rec.percents}", rec.percents.isNotEmpty() && rec.percents.last() in 95..105)
        assertFalse(MyFFmpeg.isExcuting)
    }

    @Test
    fun mergeJoinsTheFilesEndToEnd() {
        // A name with a space and two formats are joined here, and 1500 + 2500 gives 4000 ms.
        val a = TestAudio.tone(tmp.newFile("a b.mp3"), 1500, 440)
        val b = TestAudio.tone(tmp.newFile("b.wav"), 2500, 880)
        val output = File(tmp.root, "merge.mp3")

        val rec = Recorder()
        MyFFmpeg.mergeAudio(
            listOf(Audio(path = a.absolutePath, duration = 1500), Audio(path = b.absolutePath, duration = 2500)),
            output.absolutePath, rec,
        )
        rec.await()

        assertEquals(listOf("start", "success", "finish"), rec.events)
        assertLength(4000, output)
    }

    @Test
    fun mixSpansTheFurthestEndOfTheCutAndOffsetItems() {
        // The first item keeps only 1000..2000 ms of its 3 s at offset 0, so it ends at 1000 ms.
        // The second is uncut and starts at offset 1500.
        val first = MixerItem(TestAudio.tone(tmp.newFile("first.wav"), 3000, 440).absolutePath, 0).apply {
            duration = 3000
            minCut = 1000
            maxCut = 2000
        }
        val second = MixerItem(TestAudio.tone(tmp.newFile("second.mp3"), 2000, 660).absolutePath, 1500).apply {
            duration = 2000
        }
        val output = File(tmp.root, "mix.mp3")

        val rec = Recorder()
        MyFFmpeg.mixAudio(listOf(first, second), output.absolutePath, rec)
        rec.await()

        assertEquals(listOf("start", "success", "finish"), rec.events)
        // max(cut 1000 + offset 0, 2000 + offset 1500)
        assertLength(3500, output)
    }

    @Test
    fun failingCommandReachesOnFailure() {
        val output = File(tmp.root, "none.mp3")

        val rec = Recorder()
        // The missing input makes the command fail. The callbacks must still end with finish, and
        // no output file may be left.
        MyFFmpeg.cut(File(tmp.root, "missing.wav"), output.absolutePath, "0", "1", 1000, rec)
        rec.await()

        assertEquals(listOf("start", "failure", "finish"), rec.events)
        assertFalse(output.exists())
        assertFalse(MyFFmpeg.isExcuting)
    }

    @Test
    fun cancelStopsTheRunAndRemovesThePartialOutput() {
        val input = TestAudio.tone(tmp.newFile("long.wav"), 300_000)
        val output = File(tmp.root, "partial.mp3")

        val rec = Recorder()
        MyFFmpeg.cut(input, output.absolutePath, "0", "300", 300_000, rec)
        // Waits until progress has been reported and the output file exists, so cancel arrives
        // during a run.
        rec.await { rec.percents.isNotEmpty() && output.exists() }
        MyFFmpeg.cancel()
        rec.await()

        // A cancelled run reports failure rather than success, then finish, and its partial file
        // is removed.
        assertEquals(listOf("start", "failure", "finish"), rec.events)
        assertFalse(output.exists())
    }
}
