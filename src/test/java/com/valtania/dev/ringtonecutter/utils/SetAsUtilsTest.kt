/*
 * Checks that SetAsRepository writes an audio's content uri as the custom ringtone of the chosen
 * contacts and leaves the others unchanged.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.ContentUris
import android.provider.ContactsContract
import org.robolectric.RuntimeEnvironment
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.repository.ContactsRepository
import com.valtania.dev.ringtonecutter.repository.SetAsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SetAsUtilsTest {

    @Test
    fun setsTheAudioAsCustomRingtoneOfTheChosenContactsOnly() {
        DeviceStandIns.install()
        val ann = DeviceStandIns.addContact("Ann", "1")
        val ben = DeviceStandIns.addContact("Ben", "2")
        val context = RuntimeEnvironment.getApplication()
        // The contacts screen hands over rows of its list, headers included (they have no uri).
        val chosen = ContactsRepository.getInstance().getContacts(context).filter { it.isHeader || it.id == ann }
        // Only id and uri are set. The uri is the media-library uri with id 7 appended, which
        // gives the string expected below.
        val audio = Audio(id = 7, uri = ContentUris.withAppendedId(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 7))

        SetAsRepository.getInstance().setRingtoneToContacts(context, audio, chosen)

        // Reads the CUSTOM_RINGTONE column of one contact row by id. Null means no custom ringtone
        // was set on that contact.
        fun ringtone(id: Long) = context.contentResolver.query(
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id),
            arrayOf(ContactsContract.Contacts.CUSTOM_RINGTONE), null, null, null
        )!!.use { it.moveToFirst(); it.getString(0) }
        assertEquals("content://media/external/audio/media/7", ringtone(ann))
        assertEquals(null, ringtone(ben))
    }
}
