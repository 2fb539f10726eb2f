/*
 * Drives the app's start on Robolectric's paused main looper. idle moves the looper's clock
 * forward. main sets up the splash, waits past its delay and builds MainActivity from the intent
 * the splash started. allow then answers MainActivity's permission request. settle and allow both
 * end by idling, so posted work has run before the caller checks any views.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as its user does: launcher splash, 4 s, MainActivity, "allow" on the permission request. */
object ShellStart {

    /**
     * Moves the main looper's clock forward by ms and runs what falls due; with the default 0 it
     * only runs what is already due.
     */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs animations that advance when the window draws (the drawer's slide), as frames would. */
    fun settle(activity: Activity) {
        val root = activity.window.decorView
        // The bitmap is at least 1x1, so drawing works even before the decor view has a size.
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // 40 rounds of 20 ms cover 800 ms of animation time, with a draw after each step.
        repeat(40) {
            idle(20)
            root.draw(canvas)
        }
    }

    fun splash(): ActivityController<SplashActivity> = Robolectric.buildActivity(SplashActivity::class.java).setup()

    /** Splash until it starts MainActivity, then MainActivity with the permissions allowed. */
    fun main(): ActivityController<MainActivity> {
        splash()
        // Idling past the 4 s splash lets its start of MainActivity run, so the next started
        // activity can be read.
        idle(4100)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        allow(main)
        return main
    }

    /** Grants what the activity asked for and hands it the result, as the system dialog does. */
    fun allow(controller: ActivityController<out Activity>) {
        val activity = controller.get()
        // When no request was recorded there is nothing to answer, so allow returns without
        // pausing or resuming the controller.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        val perms = request.requestedPermissions
        shadowOf(activity.application).grantPermissions(*perms)
        activity.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { PackageManager.PERMISSION_GRANTED })
        // the permission dialog covered the activity: it resumes when the dialog goes
        controller.pause().resume()
        idle()
    }
}
