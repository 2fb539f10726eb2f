/*
 * Reacts to each new contacts list by waiting half a second, storing a mutable copy on the
 * fragment, and passing that copy and a name index map to the adapter. It then refreshes the list
 * and the empty-state label. The observer holds no state of its own and writes straight into the
 * fragment's contacts, adapterContacts, binding and contactsVM, so these must be ready before any
 * list arrives. Both the empty and non-empty paths end by setting contactsVM.event to
 * Event(false).
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Contacts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FragmentContactsObserver(private val fragment: FragmentContacts) : Observer<List<Contacts>> {

    override fun onChanged(contacts: List<Contacts>?) {
        // A null list is ignored and changes nothing.
        contacts?.run {
            if (contacts.size > 0) {
                // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed during the delay.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    // The index map is built from the incoming list, before contacts is replaced.
                    val mapIndexTmp = fragment.calculateIndexesForName(contacts)
                    fragment.contacts = contacts.toMutableList()
                    fragment.adapterContacts.setContactsFilter(fragment.contacts)
                    fragment.adapterContacts.setMapIndex(mapIndexTmp)

                    withContext(Dispatchers.Main) {
                        if (fragment.contacts.size > 0) {
                            fragment.binding.tvNoContacts.text = fragment.getString(R.string.no_contacts)
                            fragment.binding.tvNoContacts.visibility = View.INVISIBLE
                        } else {
                            fragment.binding.tvNoContacts.visibility = View.VISIBLE
                            fragment.binding.tvNoContacts.text = fragment.getString(R.string.msg_no_file)
                        }

                        fragment.adapterContacts.notifyDataSetChanged()
                        fragment.binding.tvNoContacts.visibility = View.INVISIBLE
                        fragment.contactsVM.event.value = Event(false)
                    }
                }
            } else {
                fragment.contactsVM.event.value = Event(false)

                fragment.binding.tvNoContacts.visibility = View.VISIBLE
            }
        }
    }
}
