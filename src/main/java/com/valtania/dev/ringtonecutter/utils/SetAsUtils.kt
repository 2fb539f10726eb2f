/*
 * Sets one audio file as the custom ringtone of several contacts by writing its URI into each
 * contact's row.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract

import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.Contacts

object SetAsUtils {

    private val TAG = SetAsUtils::class.java.simpleName

    fun setRingtoneToContacts(context: Context, audio: Audio, contacts: List<Contacts>) {
        val values = ContentValues()
        values.put(ContactsContract.Data.CUSTOM_RINGTONE, audio.uri.toString())
        // One try wraps the whole loop, so the first failed update skips all remaining contacts
        // and is only printed. Contacts with a null uri are passed over.
        try {
            for (contact in contacts) {

                val uri = contact.uri
                if (uri != null)
                    context.contentResolver.update(uri, values, null, null)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
