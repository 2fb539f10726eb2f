/*
 * Walks the app from launch to the cutter screen in one Robolectric test: start fills the
 * DeviceStandIns providers, then drives SplashActivity and MainActivity with ShellStart's idle and
 * allow, and show logs the visible views and saves a PNG at each stop. Providers must be filled
 * before any activity queries them, and MainActivity is built from the very intent the splash
 * started.
 */
package com.valtania.dev.ringtonecutter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.common.ShellStart.idle
import com.valtania.dev.ringtonecutter.ui.common.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app under Robolectric as Android does: the launcher activity (SplashActivity) through
 * MyApp, the splash's 4 s, then MainActivity, answering "allow" to its permission request. The
 * device's media library and contacts are filled first, from -Dstart.audio=DIR (every audio file in
 * it; default: three generated tones) and -Dstart.contacts=FILE (default: two sample contacts).
 * Prints the ids and texts on screen and writes PNG screenshots to target/screenshots/.
 * Not part of the normal test run:  mvn -B -ntp test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [MediaScannerStandIn::class])
class AppLauncher {

    @Test
    fun start() {
        val audio = System.getProperty("start.audio")?.let(::File) ?: sampleAudio()
        val contacts = System.getProperty("start.contacts")?.let(::File) ?: sampleContacts()
        println("Device: audio from $audio, contacts from $contacts")
        // Registration comes first, since both fill calls insert through the content resolver.
        DeviceStandIns.install()
        DeviceStandIns.fillAudio(audio)
        DeviceStandIns.fillContacts(contacts)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(1000)
        show(splash.get(), "splash.png")
        // 1000 ms before the screenshot plus 3100 after makes 4100 ms, just past the splash's 4 s,
        // so its started intent can be read.
        idle(3100)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        println("Splash finished: ${splash.get().isFinishing}; started ${intent.component?.className}")

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        println("Permissions asked: ${shadowOf(main.get()).lastRequestedPermission?.requestedPermissions?.joinToString()}")
        // Answers with a grant the request that setup raised, as printed above.
        ShellStart.allow(main)
        idle(500)
        show(main.get(), "main.png")
        // false skips the animation, so the drawer is fully open in the next screenshot.
        main.get().getDrawerLayout().openDrawer(android.view.Gravity.START, false)
        idle(500)
        show(main.get(), "drawer.png")
        main.get().getDrawerLayout().closeDrawer(android.view.Gravity.START, false)
        // the first tile: the device's audio files, read off the main thread
        main.get().findViewById<View>(R.id.tv_cutter).performClick()
        // Each round sleeps 300 ms of real time so the background read can finish, then idles so
        // its posted result is handled; six rounds allow about 3.6 s.
        repeat(6) {
            Thread.sleep(300)
            idle(300)
        }
        show(main.get(), "cutter.png")
    }

    private fun sampleAudio(): File {
        val dir = File(System.getProperty("java.io.tmpdir"), "start-audio").apply { mkdirs() }
        // Lengths follow (5 + i * 2) s: 5, 7 and 9 s for 440, 660 and 880 Hz; files already
        // present are kept.
        listOf(440, 660, 880).forEachIndexed { i, hz ->
            val f = File(dir, "Tone_$hz.mp3")
            if (!f.exists()) TestAudio.tone(f, (5 + i * 2) * 1000L, hz)
        }
        return dir
    }

    private fun sampleContacts(): File = File(System.getProperty("java.io.tmpdir"), "start-contacts.txt").apply {
        writeText("Anna Berg;+46 70 111 22 33\nTom Lee;+1 555 0100\n")
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        dump(root, "  ")
        // coerceAtLeast(1) keeps createBitmap from a zero size if the decor view has no layout
        // yet.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots", name).apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot ${root.width}x${root.height}: ${file.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        // runCatching drops ids that have no resource entry name; such views print without one.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }
        // Views without id or text are not printed, but their children are still visited.
        if (id != null || text != null) println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
