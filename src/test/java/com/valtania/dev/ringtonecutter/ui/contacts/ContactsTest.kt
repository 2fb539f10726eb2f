/*
 * Tests setting a made audio as the ringtone of chosen contacts, reached two ways: from the
 * preview's set-as dialog after a cut, and from the home contacts entry followed by an audio pick.
 * Both paths check the result in the contacts provider, reading CUSTOM_RINGTONE for the id
 * returned when the contact was added. The helpers wait for the contacts list to load, tap rows by
 * name and require the next button to be enabled afterwards, so the steps in each test must run in
 * the order shown.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.TestAudio
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.common.ShellStart.idle
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow
import com.valtania.dev.ringtonecutter.ui.cutter.CutterFlow.row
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaScannerStandIn::class])
class ContactsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Reads one contact by id and returns its CUSTOM_RINGTONE column; moveToFirst's result is not
     * checked, so the contact must exist.
     */
    private fun ringtoneOf(id: Long): String? =
        RuntimeEnvironment.getApplication().contentResolver.query(
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id),
            arrayOf(ContactsContract.Contacts.CUSTOM_RINGTONE), null, null, null
        )!!.use { it.moveToFirst(); it.getString(0) }

    private fun contactsScreen(main: MainActivity): FragmentContacts {
        val screen = CutterFlow.screen(main) as FragmentContacts
        // The check is for more than one item because the adapter's count includes a footer row
        // (one search match counts as 2 below).
        waitUntil("contacts") { screen.adapterContacts.itemCount > 1 }
        return screen
    }

    /** Taps the contact rows with these names. */
    private fun select(screen: FragmentContacts, vararg names: String) {
        for (name in names) {
            // A name missing from screen.contacts gives -1, and row finds no view for that
            // position.
            val position = screen.contacts.indexOfFirst { it.name == name }
            row(screen.binding.rvContacts, position).performClick()
        }
        // Checked after all the taps: the selection must have enabled the next button.
        assertTrue(screen.binding.btNext.isEnabled)
    }

    @Test
    fun j11_twoContactsGetTheResultAsRingtone() {
        // Cuts the bell's 1 s..3 s into con_j11 and lands on its preview with the player shown.
        val (main, preview) = CutterFlow.cutToPreview(tmp.root, "con_j11")
        // The contacts are added before the contacts screen opens and loads them.
        val ann = DeviceStandIns.addContact("Ann", "555 0100")
        val bob = DeviceStandIns.addContact("Bob", "555 0200")
        preview.binding.btSetAs.performClick()
        idle()
        val setAs = preview.childFragmentManager.findFragmentByTag("DialogSetAs")!!
        // Row 1 of the set-as dialog's list is the entry that opens the contacts screen.
        row(setAs.requireView().findViewById(R.id.rv_set_as), 1).performClick()
        idle()
        val screen = contactsScreen(main)
        select(screen, "Ann", "Bob")
        screen.binding.btNext.performClick()
        // The expected ringtone is the preview audio's uri as a string, compared as text with the
        // provider column.
        val uri = preview.currentAudio.uri.toString()
        waitUntil("set") { ringtoneOf(ann) == uri && ringtoneOf(bob) == uri }
        // === requires the same preview instance to come back, not a newly made one.
        waitUntil("back to the preview") { CutterFlow.screen(main) === preview }
        // the contacts screen released the shared player: the preview plays again
        preview.binding.ivPlay.performClick()
        waitUntil("playing") { main.appPlayer.getMedia()?.isPlaying == true }
    }

    @Test
    fun j12_contactsFromHomeSearchIndexAndOneAudioForTwo() {
        DeviceStandIns.install()
        // Only this tone's uri is kept, because it is the audio picked later and expected on the
        // contacts.
        val audio = DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, "tone.mp3"), 2000)).toString()
        DeviceStandIns.addAudio(TestAudio.tone(File(tmp.root, "bell.mp3"), 1000))
        val ids = listOf("Adam", "Alice", "Bert", "Carl", "Dora", "Erik", "Zoe").associateWith {
            // One contact has a formatted number for the number search; each of the others gets
            // "0" plus its name's length, so Adam gets 04.
            DeviceStandIns.addContact(it, if (it == "Bert") "+1 555-0100" else "0${it.length}")
        }
        val main = ShellStart.main().get()
        main.findViewById<View>(R.id.tv_contacts).performClick()
        idle()
        val screen = contactsScreen(main)
        val list = screen.binding.rvContacts
        // Row 0 is the header of the first letter section.
        assertEquals("A", row(list, 0).findViewById<TextView>(R.id.tv_header_contacts).text.toString())

        // the letter index: touching "Z" scrolls to its header
        row(list, 0)
        // The row call above laid the list out at 720x2000; drawing it is what fills sections and
        // the index geometry that the touch below uses.
        list.draw(Canvas(Bitmap.createBitmap(720, 2000, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf("A", "B", "C", "D", "E", "Z"), list.sections.toList())
        val z = list.sections.indexOf("Z")
        // Aims at the middle of the Z cell: top padding, plus the index offset sy, plus (index +
        // 0.5) cell heights. With Z at index 5, that is 5.5 cell heights down.
        val y = list.paddingTop + list.sy + (z + 0.5f) * list.scaledHeight
        val now = SystemClock.uptimeMillis()
        // The touch lands 5 px in from the right edge, inside the letter index.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, list.width - 5f, y, 0))
        // The list is laid out again at only 80 px high, so it can really scroll and the first
        // visible position shows where the jump landed.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 80)
        assertEquals("Z", list.section)
        // The first visible row must be Z's entry in the adapter's map index, which is its header
        // position.
        assertEquals(screen.adapterContacts.getMapIndex()["Z"],
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, list.width - 5f, y, 0))

        // search by number shows the number
        screen.binding.ivSearch.performClick()
        // The query is digits only, yet it matches the number stored with spaces and a dash; the
        // row shows the number with those removed.
        screen.binding.etSearch.setText("5550100")
        waitUntil("by number") { screen.adapterContacts.itemCount == 2 } // Bert + footer
        assertEquals("+15550100", row(list, 0).findViewById<TextView>(R.id.tv_phone_number).text.toString())
        screen.binding.tvCancelSearch.performClick()
        // More than 2 items means the full list is back after the search is cancelled.
        waitUntil("all") { screen.adapterContacts.itemCount > 2 }

        select(screen, "Alice", "Carl")
        screen.binding.btNext.performClick()
        idle()
        val pick = CutterFlow.screen(main) as FragmentAudio
        // 3 items are the two audios plus a footer.
        waitUntil("audio list") { pick.adapter.itemCount == 3 }
        // searched, the playing row shows first: a tap pauses it; a tap on a row searched after plays that one
        val (first, second) = pick.audios.map { it.name }
        row(pick.binding.rvAudio, 1).findViewById<View>(R.id.iv_play).performClick()
        pick.binding.etSearch.setText(second)
        waitUntil("second") { pick.adapter.itemCount == 2 }
        // Searching for the playing audio puts it at row 0, so this tap pauses it.
        row(pick.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick()
        assertFalse(main.appPlayer.isPlaying)
        // The second audio is played again before the next search hides it.
        row(pick.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick()
        pick.binding.etSearch.setText(first)
        waitUntil("first") { pick.audios.singleOrNull()?.name == first }
        // The row found by the new search is not the playing one, so a tap starts it.
        row(pick.binding.rvAudio, 0).findViewById<View>(R.id.iv_play).performClick()
        assertTrue(main.appPlayer.isPlaying)
        pick.binding.etSearch.setText("")
        waitUntil("both") { pick.adapter.itemCount == 3 }
        // The row is found by name because the order of the two audios comes from the list's sort.
        row(pick.binding.rvAudio, pick.audios.indexOfFirst { it.name == "tone.mp3" }).performClick()
        pick.binding.btDone.performClick()
        waitUntil("set") { ringtoneOf(ids.getValue("Alice")) == audio && ringtoneOf(ids.getValue("Carl")) == audio }
        // A contact that was not selected keeps no custom ringtone.
        assertEquals(null, ringtoneOf(ids.getValue("Bert")))
        // Setting the ringtone returns to home, where no screens are left on the transition stack.
        waitUntil("home") { main.screenTransitionManageImp.getScreenCount() == 0 }

        // leaving either list while it is on its way crashes nothing
        main.findViewById<View>(R.id.tv_contacts).performClick()
        idle()
        // The contacts screen is opened a second time, so both of its lists can be fetched again
        // and then left while loading.
        val again = contactsScreen(main)
        select(again, "Alice")
        again.binding.btNext.performClick()
        idle()
        val pickAgain = CutterFlow.screen(main) as FragmentAudio
        // The audio screen is left first, since it is on top of the contacts screen that is tested
        // next.
        assertEquals(listOf<Throwable>(), CutterFlow.leaveWhileListing(pickAgain, pickAgain.audioVM.audios) {
            pickAgain.audioVM.fetchAudios(null, null)
        })
        assertEquals(listOf<Throwable>(), CutterFlow.leaveWhileListing(again, again.contactsVM.contacts) {
            again.contactsVM.fetchContacts(main)
        })
    }
}
