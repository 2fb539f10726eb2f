/*
 * Holds one shared instance, created on the first getInstance call and dropped by clear, that
 * passes contact lookups straight to ContactsUtils with the caller's context.
 */
package com.valtania.dev.ringtonecutter.repository

import android.content.Context
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.utils.ContactsUtils

class ContactsRepository {

    companion object {
        @Volatile private var instance: ContactsRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: ContactsRepository().also { instance = it }
        
        fun clear() { instance = null }
    }

    fun getContacts(context: Context): List<Contacts> {
        return ContactsUtils.getContacts(context)
    }
}
