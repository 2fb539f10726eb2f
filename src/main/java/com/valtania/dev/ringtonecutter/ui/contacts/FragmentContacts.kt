/*
 * Lists contacts from ContactsViewModel with a letter index drawn by
 * FastScrollRecyclerViewItemDecoration, and keeps the checked rows in selected. Next depends on
 * the shared viewModel.isFromMain. When it is false, the audio stored in audioContact is set on
 * the chosen contacts here and the screen goes back. Otherwise FragmentAudio opens with a copy of
 * the selection. Leaving clears both the adapter's checks and selected, and onDestroyView sets
 * isFromMain back to true.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.util.TypedValue
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtania.dev.anhnd.recycleviewfastscroll.FastScrollRecyclerViewItemDecoration
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.databinding.FragmentContactsBinding
import com.valtania.dev.ringtonecutter.viewmodel.ContactsViewModel
import com.valtania.dev.ringtonecutter.viewmodel.SetAsViewModel

/**
 * The contacts with letter headers and a letter index; the selected ones get the audio handed over by
 * the set-as dialog, or (from home) the audio chosen next in FragmentAudio.
 */
class FragmentContacts : FragmentContactCommon<FragmentContactsBinding>(),
    AdapterContacts.IContactsListener.IHandleClick, AdapterContacts.IContactsListener.IHandleView {

    var contacts: MutableList<Contacts> = mutableListOf()
    lateinit var adapterContacts: AdapterContacts
    val contactsVM: ContactsViewModel by createViewModelLazy(
        ContactsViewModel::class, FragmentContactsContactsVMStoreProvider(FragmentContactsContactsVMFragmentProvider(this)),
        FragmentContactsContactsVMFactory
    )
    val setAsVM: SetAsViewModel by createViewModelLazy(
        SetAsViewModel::class, FragmentContactsSetAsVMStoreProvider(FragmentContactsSetAsVMFragmentProvider(this)),
        FragmentContactsSetAsVMFactory
    )
    /**
     * Rows are compared by identity in onItemChange, so two equal Contacts rows stay separate
     * entries.
     */
    private val selected = mutableListOf<Contacts>()

    override fun getLayoutId(): Int = R.layout.fragment_contacts

    override fun initView() {
        binding.listener = this
        adapterContacts = AdapterContacts(contacts, HashMap(), this, this)
        binding.rvContacts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContacts.adapter = adapterContacts
        val metrics = resources.displayMetrics
        // The index text is 12sp converted to px for the current display; at a scaled density of 2
        // it becomes 24 px.
        binding.rvContacts.addItemDecoration(
            FastScrollRecyclerViewItemDecoration(
                requireContext(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics), 0f, 0f
            )
        )
        binding.etSearch.doAfterTextChanged { adapterContacts.filter.filter(it) }
        binding.btNext.isEnabled = false
        contactsVM.setEvent(viewModel.event)
        contactsVM.fetchContacts(requireContext())
    }

    override fun observerViewModel() {
        contactsVM.contacts.observe(viewLifecycleOwner, FragmentContactsObserver(this))
    }

    /** Each header letter mapped to its row, in list order, for the letter index. */
    fun calculateIndexesForName(list: List<Contacts>): HashMap<String, Int> {
        // LinkedHashMap keeps the headers in list order. A header name that appears twice keeps
        // its first place but takes the later row.
        val map = LinkedHashMap<String, Int>()
        // Example: if header names are letters, [A header, Anna, Alex, B header, Ben] gives {A=0,
        // B=3}.
        list.forEachIndexed { index, item -> if (item.isHeader) map[item.name] = index }
        return map
    }

    override fun onItemChange(position: Int, isCheck: Boolean) {
        val item = contacts[position]
        // Removing first and adding only on check keeps at most one entry per row, even if the
        // same check event arrives twice.
        selected.removeAll { it === item }
        if (isCheck) selected.add(item)
        binding.btNext.isEnabled = selected.isNotEmpty()
    }

    override fun onScroll(index: Int) {
    }

    override fun onFilterContacts(size: Int, query: CharSequence?) {
        binding.tvNoContacts.visibility = if (size == 0) View.VISIBLE else View.INVISIBLE
    }

    fun onClickNext(v: View) {
        if (selected.isEmpty()) return
        hideKeyboard()
        // A copy, so clearing selected in leave does not change the list already given to the
        // model or to FragmentAudio.
        val chosen = selected.toList()
        // Comparing with false sends a null value down the home path, so only an explicit false
        // sets the ringtone here.
        if (viewModel.isFromMain.value == false) {
            // With no stored audio, Next does nothing and the screen stays open.
            val audio = viewModel.audioContact.value ?: return
            setAsVM.setRingtoneToContacts(requireContext(), audio, chosen) {
                onShowMessage("Set ringtone to ${chosen.size} contacts success")
                leave()
            }
        } else {
            screenTransitionManageImp.transitionTo(
                FragmentAudio().also { it.contacts = chosen }, R.anim.enter_fade_in, R.anim.exit_fade_out
            )
        }
    }

    fun onClickBack(v: View) {
        leave()
    }

    /** Back to the screen that opened the list: the set-as caller, or home. */
    private fun leave() {
        // The checks are cleared before navigating, so nothing is still checked if the fragment is
        // shown again.
        adapterContacts.clearSelected()
        selected.clear()
        hideKeyboard()
        if (viewModel.isFromMain.value == false) {
            activity.onBackPressed()
        } else {
            backToMain("contacts")
        }
    }

    /** Whichever way the list is left, the next one opened from home is "from main" again. */
    override fun onDestroyView() {
        // Runs on every teardown of the view, so a false value lasts only for the visit that set
        // it.
        viewModel.isFromMain.value = true
        super.onDestroyView()
    }

    fun onClickSearch(v: View) {
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        showKeyboard(binding.etSearch)
    }

    fun onClickCross(v: View) {
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        binding.etSearch.setText("")
        binding.relativeLayoutSearch.visibility = View.GONE
        hideKeyboard()
    }
}
