/*
 * Loads the contact list for a screen: fetchContacts flags loading through the inherited event,
 * then in a coroutine on this view model asks the repository with the given context and posts the
 * result to contacts, as postValue may be called from any thread.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.repository.ContactsRepository
import kotlinx.coroutines.launch

class ContactsViewModel(private val contactsRepository: ContactsRepository) : BaseViewModel<IBaseView>() {

    val contacts = MutableLiveData<List<Contacts>>()

    /**
     * Shows loading, then posts the contacts with their letter headers; the screen's observer ends
     * the loading.
     */
    fun fetchContacts(context: Context) {
        event.value = Event(true)
        launch {
            contacts.postValue(contactsRepository.getContacts(context))
        }
    }
}
