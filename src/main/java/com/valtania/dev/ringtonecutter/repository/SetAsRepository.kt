/*
 * Holds a lazily created shared instance that hands requests to set an audio item as ringtone for
 * a list of contacts to SetAsUtils unchanged.
 */
package com.valtania.dev.ringtonecutter.repository

import android.content.Context
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.utils.SetAsUtils

class SetAsRepository {

    companion object {
        @Volatile private var instance: SetAsRepository? = null
        
        /**
         * Synchronized so concurrent first calls build only one instance; the volatile field lets
         * other threads see the assignment.
         */
        @Synchronized
        fun getInstance() = instance ?: SetAsRepository().also { instance = it }
        
        fun clear() { instance = null }
    }

    fun setRingtoneToContacts(context: Context, audio: Audio, contacts: List<Contacts>) {
        SetAsUtils.setRingtoneToContacts(context, audio, contacts)
    }
}
