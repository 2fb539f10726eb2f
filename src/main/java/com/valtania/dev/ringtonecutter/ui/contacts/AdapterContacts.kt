/*
 * Drives a RecyclerView of contacts that mixes header rows and contact rows and always ends with
 * one footer row, with a text filter and a fast-scroll index. contactsFilter is the list on
 * screen, and contactsFull is a copy taken in setContactsFilter. The filter reads contactsFull and
 * rewrites contactsFilter in place, so setContactsFilter must run before filtering or every query
 * finds nothing. Row taps flip a contact's isSelected, tick its checkbox and report through
 * IHandleClick, while binds and filter results are reported through IHandleView.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valtania.dev.anhnd.recycleviewfastscroll.FastScrollRecyclerViewInterface
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Contacts

import java.util.HashMap
import java.util.Locale

class AdapterContacts(
    private var contactsFilter: MutableList<Contacts>,
    private var mapIndex: HashMap<String, Int>,
    private val clickListener: IContactsListener.IHandleClick,
    private val viewListener: IContactsListener.IHandleView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), FastScrollRecyclerViewInterface, Filterable {

    companion object {
        const val HEADER_TYPE = 0
        const val CONTACT_TYPE = 1
        const val FOOTER_TYPE = 2

        private val TAG: String? = AdapterContacts::class.java.simpleName
    }

    /**
     * Snapshot that every filter pass searches. It stays empty until setContactsFilter is called.
     */
    private var contactsFull: MutableList<Contacts> = mutableListOf()

    fun setContactsFilter(contacts: MutableList<Contacts>) {
        this.contactsFilter = contacts
        // The copy keeps publishResults, which clears contactsFilter, from also wiping the list
        // the filter searches. Both lists still hold the same Contacts objects, so selection flags
        // are shared.
        this.contactsFull = ArrayList(this.contactsFilter)
    }

    fun setMapIndex(map: HashMap<String, Int>) {
        // The filter does not rebuild this index, so it keeps pointing at whatever positions the
        // caller computed.
        this.mapIndex = map
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each view type has its own layout. The footer uses the plain item_empty layout and binds
        // no data.
        return if(viewType == HEADER_TYPE){
            val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_contacts_header, parent, false)
            HeaderViewHolder(view)
        }else if(viewType == FOOTER_TYPE){
            val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_empty, parent, false)
            FooterViewHolder(view)
        } else{
            val view = android.view.LayoutInflater.from(parent.context).inflate(R.layout.item_contacts, parent, false)
            ContactsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ContactsViewHolder){
            // Headers and contacts index contactsFilter directly. The footer sits at position
            // size, so only the holder type checks keep it from indexing past the end.
            val contact = this.contactsFilter[holder.adapterPosition]
            holder.bindData(contact)
            // isSelected is read when the tap happens, not at bind time, so each tap toggles the
            // current state.
            holder.itemView.setOnClickListener {
                if(contact.isSelected){
                    setStateObject(holder, contact, holder.adapterPosition, false)
                }else{
                    setStateObject(holder, contact, holder.adapterPosition, true)
                }
            }
        }else if(holder is HeaderViewHolder){
            val contact = this.contactsFilter[holder.adapterPosition]
            holder.bindData(contact)
        }

        // Runs on every bind, including the footer's, and passes the adapter position.
        this.viewListener.onScroll(holder.adapterPosition)
    }

    /**
     * Writes both the model and the checkbox, then reports the position that was captured when the
     * tap happened.
     */
    private fun setStateObject(holder: ContactsViewHolder, contact: Contacts, position: Int, state: Boolean) {
        contact.isSelected = state
        (holder.itemView.findViewById<CheckBox>(R.id.cb_select)).isChecked = state
        this.clickListener.onItemChange(position, state)
    }

    inner class ContactsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(contacts: Contacts) {
            (itemView.findViewById<TextView>(R.id.tv_name)).text = contacts.name

            (itemView.findViewById<CheckBox>(R.id.cb_select)).setOnCheckedChangeListener(null)
            (itemView.findViewById<CheckBox>(R.id.cb_select)).isChecked = contacts.isSelected
            (itemView.findViewById<CheckBox>(R.id.cb_select)).setOnCheckedChangeListener { _, isChecked ->
                contacts.isSelected = isChecked
            }

            // Numbers are shown only for contacts matched by phone. They are joined with "\t|\t",
            // so phones 111 and 222 display as "111\t|\t222".
            val buffer = StringBuffer()
            if(contacts.isPhoneSearch){
                var index = 0
                for(phone in contacts.phones){
                    if(index != contacts.phones.size-1){
                        buffer.append(phone)
                            .append("\t|\t")
                    }else{
                        buffer.append(phone)
                            .append("")
                    }
                    index++
                }
            } else{
                buffer.setLength(0)
            }

            (itemView.findViewById<TextView>(R.id.tv_phone_number)).text = buffer
        }
    }


    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A header row shows the header item's name as its label.
         */
        fun bindData(contacts: Contacts) {
            (itemView.findViewById<TextView>(R.id.tv_header_contacts)).text = contacts.name
        }
    }


    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Clears only the contacts that are currently visible, and it does not call onItemChange.
     */
    fun clearSelected(){
        for(contact in this.contactsFilter){
            if(contact.isSelected){
                contact.isSelected = false
            }
        }
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer
        return contactsFilter.size + 1
    }

    /**
     * The last position is always the footer. With 5 filtered items, itemCount is 6 and position 5
     * is the footer, so contactsFilter[5] is never read.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == itemCount -1){
            FOOTER_TYPE
        } else if(this.contactsFilter[position].isHeader){
            HEADER_TYPE
        } else
            CONTACT_TYPE
    }

    override fun getMapIndex(): HashMap<String, Int> {
        return this.mapIndex
    }

    override fun getFilter(): Filter {
        return object: Filter(){
            /**
             * Android runs this on a worker thread and publishResults on the UI thread. It sets
             * the isPhoneSearch flag on the shared Contacts objects from that worker thread.
             */
            override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
                val filtered: MutableList<Contacts> = mutableListOf()

                // A null or whitespace-only query gives no results; an empty query restores the full list
                if(charSequence == null || (charSequence.isBlank() && charSequence.isNotEmpty())){
                    try {
                        filtered.clear()
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                } else if(charSequence.isEmpty()){
                    // Resetting isPhoneSearch hides phone numbers on every row when the search is
                    // cleared.
                    try {
                        for(item in contactsFull){
                            item.isPhoneSearch = false
                        }
                        filtered.addAll(contactsFull)
                    }catch (ex: Exception){
                        ex.printStackTrace()
                    }
                } else{
                    // The query is lowercased and only its ends are trimmed, so " Ann " becomes
                    // "ann".
                    val query: String = charSequence.toString().lowercase(Locale.ROOT).trim()
                    for(item in contactsFull){
                        // Names are tested first. A contact that matches on both name and phone is
                        // listed without its numbers.
                        if(item.name.lowercase(Locale.ROOT).contains(query)){
                            item.isPhoneSearch = false
                            try {
                                filtered.add(item)
                            }catch (ex: Exception){
                                ex.printStackTrace()
                            }

                        } else{
                            if(item.phones.toString().lowercase(Locale.ROOT).contains(query)){
                                // The flag makes bindData show this contact's numbers.
                                item.isPhoneSearch = true
                                try {
                                    filtered.add(item)
                                }catch (ex: Exception){
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                }

                val results = FilterResults()
                results.count = filtered.size
                results.values = filtered
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The list object is changed in place and not replaced, so any list passed in from
                // outside sees the filtered contents.
                contactsFilter.clear()
                contactsFilter.addAll(filterResults?.values as Collection<Contacts>)
                // The count reported here is the size of the filtered list. The footer is not
                // included.
                viewListener.onFilterContacts(filterResults.count, charSequence)
                notifyDataSetChanged()
            }

        }
    }
    /**
     * IHandleClick gets selection changes. IHandleView gets bind positions and the result of each
     * filter pass.
     */
    interface IContactsListener{
        interface IHandleClick{
            fun onItemChange(position: Int, isCheck: Boolean)
        }
        interface IHandleView{
            fun onScroll(index: Int)
            fun onFilterContacts(size: Int, query: CharSequence?)
        }
    }
}
