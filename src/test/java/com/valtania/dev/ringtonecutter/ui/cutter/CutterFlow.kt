/*
 * Holds shared steps for the cutter, preview, contacts and merge tests. waitUntil polls a
 * condition while both wall time and the main looper move on, because some of the app's work needs
 * real time. row lays a list out at a fixed size to reach one of its rows. The open, name and cut
 * helpers drive the app from home through the cutter list and detail into the preview. openCutter
 * must come first, since it fills the media library and starts the MainActivity that the later
 * steps use.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.app.AppOpsManager
import android.os.Process
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Collections

/** Steps of the cutter jobs, shared by the cutter, preview and contacts tests. */
object CutterFlow {
    /**
     * Cut and merge outputs are expected in this folder; tests delete their named file here first,
     * so exists() only turns true for the new one.
     */
    val folder = File("/storage/self/primary/RingtoneCutter_AudioEdit")

    fun waitUntil(what: String, cond: () -> Boolean) {
        // There is a 20 s wall-clock limit. Each round sleeps 20 ms for other threads and moves
        // the looper 20 ms, and a condition still false at the end throws an IllegalStateException
        // naming what.
        val end = System.currentTimeMillis() + 20000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
            ShellStart.idle(20)
        }
    }

    /**
     * Returns the fragment in the activity's main container, and fails with a null error when that
     * container is empty.
     */
    fun screen(main: MainActivity): Fragment = main.supportFragmentManager.findFragmentById(R.id.layout_container)!!

    fun row(list: RecyclerView, position: Int): View {
        // A fixed 720x2000 layout binds only the rows that fit, so a position further down has no
        // view holder and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Lists the screen again, leaves it by its back arrow within the list's 500 ms delay and returns what
     * was thrown off the main thread meanwhile (the app would crash on it).
     */
    fun leaveWhileListing(screen: Fragment, list: LiveData<*>, fetch: () -> Unit): List<Throwable> {
        // The list is synchronized because the handler can be called from any thread.
        val thrown = Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // Catches whatever goes uncaught on any thread. The old handler is put back in finally,
        // even when a wait times out.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            val shown = list.value
            fetch()
            // Waits until the LiveData holds a different object than before, meaning the new fetch
            // has posted, then leaves at once.
            waitUntil("listed again") { list.value !== shown }
            screen.requireView().findViewById<View>(R.id.iv_back).performClick()
            ShellStart.idle(1000) // the screen is gone, its exit animation ended
            repeat(30) { // the delay runs out; what the main thread throws reaches the coroutine's thread
                // 30 rounds of 50 ms give 1.5 s of wall time, well past the 500 ms delay.
                Thread.sleep(50)
                ShellStart.idle()
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return thrown
    }

    /**
     * Sets the app op for this app's uid and package to either allowed or errored.
     */
    fun allowWriteSettings(allowed: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(23 /* OP_WRITE_SETTINGS */, Process.myUid(),
            app.packageName, if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
    }

    /** Home with two tones in the media library (bell 4 s, rock 3 s), then the cutter list. */
    fun openCutter(dir: File): Pair<MainActivity, FragmentCutter> {
        DeviceStandIns.install()
        // The two tones have real durations; the list is expected to show the bell as row 0, which
        // openDetail relies on.
        for ((name, millis) in listOf("bell" to 4000L, "rock" to 3000L)) {
            val file = TestAudio.tone(File(dir, "$name.mp3"), millis)
            DeviceStandIns.addAudio(file)
        }
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_cutter).performClick()
        ShellStart.idle()
        val cutter = screen(main) as FragmentCutter
        // Two rows with the no-audio label hidden means the list has loaded and is not in its
        // empty state.
        waitUntil("list") { cutter.adapter.itemCount == 2 && cutter.binding.tvNoAudio.visibility == View.INVISIBLE }
        return main to cutter
    }

    /** Opens the bell in the cutter detail and waits for its wave. */
    fun openDetail(main: MainActivity, cutter: FragmentCutter): FragmentCutterDetail {
        row(cutter.binding.rvAudio, 0).performClick()
        ShellStart.idle()
        val detail = screen(main) as FragmentCutterDetail
        // A positive wave duration with the loader gone means the file has been decoded.
        waitUntil("wave") { detail.binding.waveView.duration > 0 && detail.binding.loading.visibility == View.GONE }
        return detail
    }

    /** The screen's make button (cut, merge, mix) -> name -> OK in DialogCreate. */
    fun nameOutput(screen: Fragment, make: View, name: String): DialogFragment {
        make.performClick()
        ShellStart.idle()
        // DialogCreate is a child of the screen and is found by the tag it is shown with.
        val dialog = screen.childFragmentManager.findFragmentByTag("DialogCreate") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.et_name).setText(name)
        dialog.requireView().findViewById<View>(R.id.bt_ok).performClick()
        ShellStart.idle()
        return dialog
    }

    /** Cuts the bell's 1 s..3 s (chosen with the buttons) into <name>.mp3 and waits for the preview's player. */
    fun cutToPreview(dir: File, name: String): Pair<MainActivity, FragmentPreview> {
        // Deleted first, so the file found later can only be this cut's.
        File(folder, "$name.mp3").delete()
        val (main, cutter) = openCutter(dir)
        val detail = openDetail(main, cutter)
        // Ten presses of each button move the start to 1 s and the end to 1 s before the 4 s end,
        // at 100 ms per press.
        repeat(10) { detail.binding.ivStartPlus.performClick(); detail.binding.ivEndMinus.performClick() }
        nameOutput(detail, detail.binding.btCut, name)
        val preview = screen(main) as FragmentPreview
        waitUntil("preview") { preview.binding.layoutPlayer.visibility == View.VISIBLE }
        return main to preview
    }
}
