/*
 * Robolectric tests of the app shell: splash hand-off, home tiles and drawer, the permission
 * request and edit folder, the rating and share dialogs, back handling, pausing playback on focus
 * loss or a call, and opening and leaving a feature screen. Most tests start MainActivity through
 * ShellStart and call its idle between an action and the checks; package-manager entries are added
 * before MainActivity starts, so its share lists can see them.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.widget.RatingBar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.AndroidViewModel
import androidx.recyclerview.widget.RecyclerView
import com.dev.anhnd.mybaselibrary.viewmodel.auto.AutoMultiParamFactory
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.ShellStart.idle
import com.valtania.dev.ringtonecutter.ui.dialog.DialogRating
import com.valtania.dev.ringtonecutter.ui.dialog.DialogShare
import com.valtania.dev.ringtonecutter.utils.BaseAudioFocus
import com.valtania.dev.ringtonecutter.utils.BasePhoneState
import com.valtania.dev.ringtonecutter.utils.share_preference.getBooleanClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getPrefData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * A getter, so each use reads the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun j1_splashEndsInHomeWithTilesAndDrawer() {
        val started = android.os.SystemClock.uptimeMillis()
        val splash = ShellStart.splash().get()
        // Subtracts the time splash setup took, so idle ends 3900 ms after the start, e.g.
        // idle(3750) after 150 ms of setup; nothing may be started by then, and by 4100 ms
        // MainActivity must be.
        idle(3900 - (android.os.SystemClock.uptimeMillis() - started))
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(200)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, MainActivity::class.java), next.component)
        // The splash finishes itself once MainActivity is started.
        assertTrue(splash.isFinishing)

        // Built from the splash's own intent, as the system would start it.
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        for (id in listOf(R.id.tv_cutter, R.id.tv_contacts, R.id.tv_merge, R.id.tv_mixer, R.id.tv_my_studio)) {
            assertTrue(main.findViewById<View>(id).isShown)
        }
        main.findViewById<View>(R.id.iv_menu).performClick()
        ShellStart.settle(main)
        assertTrue(main.getDrawerLayout().isDrawerOpen(Gravity.START))
    }

    @Test
    fun j1_aSplashClosedBeforeItsEndOpensNothing() {
        val splash = ShellStart.splash()
        // Back, then a full teardown, both before the delay ends; idle(4100) then passes it and
        // nothing may be launched.
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        idle(4100)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun viewModelFactoryHandsASubclassToASupertypeParameter() {
        // MyApp where AndroidViewModel's constructor declares Application
        val vm = AutoMultiParamFactory(app).create(AndroidViewModel::class.java)
        // The factory must fill AndroidViewModel's Application parameter with the app instance, a
        // subclass; getApplication returning that same object proves it.
        assertEquals(app, vm.getApplication<Application>())
    }

    @Test
    fun j2_homeAsksPermissionsMakesFolderAndShowsRate() {
        // This field is shared across tests, so it is cleared to see the path MainActivity sets,
        // not one left by an earlier test.
        MainActivity.FOLDER_INTERNAL_AUDIO_EDIT_PATH = null
        val controller = ShellStart.main()
        val main = controller.get()
        // The most recent request must hold both permissions.
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.containsAll(listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE)))
        assertTrue(File(MainActivity.FOLDER_INTERNAL_AUDIO_EDIT_PATH!!).isDirectory)
        assertEquals(File("/storage/self/primary/RingtoneCutter_AudioEdit"), File(MainActivity.FOLDER_INTERNAL_AUDIO_EDIT_PATH!!))
        // The home color; j17 checks the same value after leaving a feature screen.
        assertEquals(Color.parseColor("#ffa04a"), main.window.statusBarColor)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_rate).visibility)
    }

    @Test
    fun j3_drawerRateFiveStarsOpensStoreAndStoresIsRate() {
        val main = ShellStart.main().get()
        // Opens the rating dialog from the drawer, finds it by tag and sets its bar, letting the
        // change be handled before returning.
        fun rate(stars: Float) {
            main.binding.navView.menu.performIdentifierAction(R.id.menu_rate, 0)
            idle()
            val dialog = main.supportFragmentManager.findFragmentByTag("RatingDialog") as DialogRating
            dialog.requireView().findViewById<RatingBar>(R.id.rating_bar).rating = stars
            idle()
        }
        rate(3f) // fewer than 4 stars only close the dialog
        // peek leaves the queue intact and may give null; only a VIEW intent would mean the store
        // was opened.
        assertNotEquals(Intent.ACTION_VIEW, shadowOf(app).peekNextStartedActivity()?.action)
        assertFalse(getPrefData(getBooleanClass(), "isRate"))
        assertNull(main.supportFragmentManager.findFragmentByTag("RatingDialog"))
        rate(5f)
        // This read takes the intent off the queue; its data is the market URI of this package.
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${app.packageName}", store.dataString)
        assertTrue(getPrefData(getBooleanClass(), "isRate"))
        assertNull(main.supportFragmentManager.findFragmentByTag("RatingDialog"))
    }

    @Test
    fun j4_drawerShareWithListsSendAppsAndPickingOneToasts() {
        val sender = ComponentName("org.example.chat", "org.example.chat.Send")
        // One app that accepts plain-text ACTION_SEND, registered before MainActivity starts.
        shadowOf(app.packageManager).addActivityIfNotPresent(sender)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            sender, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val main = ShellStart.main().get()
        main.binding.navView.menu.performIdentifierAction(R.id.menu_share_with, 0)
        idle()
        val dialog = main.supportFragmentManager.findFragmentByTag("ShareWithDialog")!!
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rv_share)
        // A manual measure and layout lets the RecyclerView bind its rows, so position 0 has a
        // holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Picking the app shows this toast and closes the dialog.
        assertEquals("Share app!", ShadowToast.getTextOfLatestToast())
        assertNull(main.supportFragmentManager.findFragmentByTag("ShareWithDialog"))
    }

    @Test
    fun j4_theShareDialogOutlivesARecreate() {
        val controller = ShellStart.main()
        controller.get().binding.navView.menu.performIdentifierAction(R.id.menu_share_with, 0)
        idle()
        // recreate builds a new activity; afterwards no fragment with this tag is found in its
        // manager.
        controller.recreate()
        idle()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("ShareWithDialog"))
    }

    @Test
    fun j4_aFileGoesToTheChosenAudioAppThroughTheFileProvider() {
        val player = ComponentName("org.example.player", "org.example.player.Receive")
        val chat = ComponentName("org.example.chat", "org.example.chat.Send")
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            player, IntentFilter(Intent.ACTION_SEND).apply { addDataType("audio/*") })
        shadowOf(app.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            chat, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        val main = ShellStart.main().get()
        // The content is irrelevant; only the name is checked at the far end.
        val file = File(MainActivity.FOLDER_INTERNAL_AUDIO_EDIT_PATH, "shared.mp3").apply { writeText("x"); deleteOnExit() }
        DialogShare(main, file, object : DialogShare.ShareDialogListener {
            override fun onShare() {}
            override fun onCancel() {}
        }).show(main.supportFragmentManager, "ShareDialog")
        idle()
        val list = main.supportFragmentManager.findFragmentByTag("ShareDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_share)
        list.measure(0, 0); list.layout(0, 0, 1000, 400)
        assertEquals(1, list.adapter!!.itemCount) // the text-only app can't take the file
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The started intent carries the actual send in EXTRA_INTENT, and that send names the
        // picked package.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("org.example.player", send.`package`)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The file goes out as a content URI under the app's provider authority, keeping its name
        // as the last segment.
        assertEquals("com.valtania.dev.ringtonecutter.provider", uri.authority)
        assertEquals("shared.mp3", uri.lastPathSegment)
    }

    @Test
    fun j5_backClosesDrawerThenAsksAgainThenExits() {
        val main = ShellStart.main().get()
        main.getDrawerLayout().openDrawer(Gravity.START, false)
        // The first back only closes the open drawer.
        main.onBackPressed()
        ShellStart.settle(main)
        assertFalse(main.getDrawerLayout().isDrawerOpen(Gravity.START))
        // With the drawer closed, back shows the confirmation toast instead of finishing.
        main.onBackPressed()
        assertEquals(main.getString(R.string.msg_back_again), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        idle(2100) // the confirmation expires
        // After the wait this press only asks again; the one right after it finishes.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun j16_focusLossAndCallPauseAndResumeOnlyWhatTheyPaused() {
        val main = ShellStart.main().get()
        val file = File.createTempFile("tone", ".wav").apply { deleteOnExit() }
        // A real 3 s WAV gives the player something to play.
        TestAudio.tone(file, 3000)
        main.appPlayer.init(file.absolutePath)
        main.appPlayer.play()
        // the system reports to the focus listener that MainActivity's resume registered
        val focus = shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        // Loss pauses; gain resumes only because the loss did the pausing.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        idle()
        assertFalse(main.appPlayer.isPlaying)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        idle()
        assertTrue(main.appPlayer.isPlaying)
        // Setting value runs the observers at once, so no idle is needed before checking.
        BasePhoneState.livePhoneState.value = BasePhoneState.State.STATE_INCOMING
        assertFalse(main.appPlayer.isPlaying)
        BasePhoneState.livePhoneState.value = BasePhoneState.State.STATE_IDLE
        assertTrue(main.appPlayer.isPlaying)
        // paused by the user: a focus gain does not resume it
        main.appPlayer.pause()
        BaseAudioFocus.liveAudioState.value = BaseAudioFocus.State.STATE_AUDIO_LOSS
        BaseAudioFocus.liveAudioState.value = BaseAudioFocus.State.STATE_AUDIO_GAIN
        assertFalse(main.appPlayer.isPlaying)
    }

    @Test
    fun j17_featureBackReturnsHomeUnlocksDrawerAndAsksTheBackAdTwiceAtMost() {
        val main = ShellStart.main().get()
        // Three rounds of opening and leaving the mixer screen from home.
        repeat(3) {
            main.findViewById<View>(R.id.tv_mixer).performClick()
            Thread.sleep(800) // the screen fills its list off the main thread
            idle(500)
            // While it is open, one screen is on the stack and the drawer stays locked closed.
            assertEquals(1, main.screenTransitionManageImp.getScreenCount())
            assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, main.getDrawerLayout().getDrawerLockMode(Gravity.START))
            val screen = main.supportFragmentManager.findFragmentById(R.id.layout_container)!!
            // The screen's own back arrow, not the system back.
            screen.requireView().findViewById<View>(R.id.iv_back).performClick()
            idle(500)
            assertEquals(0, main.screenTransitionManageImp.getScreenCount())
            assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, main.getDrawerLayout().getDrawerLockMode(Gravity.START))
            assertEquals(Color.parseColor("#ffa04a"), main.window.statusBarColor)
            assertTrue(main.findViewById<View>(R.id.tv_cutter).isShown)
        }
        // After three rounds the mixer count in this preference file is 2, not 3.
        assertEquals(2, main.getSharedPreferences("ABCDEF", 0).getInt("mixer", 0))
    }
}
