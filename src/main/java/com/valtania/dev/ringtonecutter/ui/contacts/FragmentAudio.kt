/*
 * The second step of setting a contact ringtone from home. It lists the device's audio through
 * AudioViewModel and lets the user preview and pick one. On Done it hands that pick, together with
 * the contacts passed in by FragmentContacts, to SetAsViewModel. Done stays disabled until a row
 * is clicked. The search text filters the adapter, and onFilterAudios shows the empty message when
 * nothing matches. Previews go through init, play and pause.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.AdmobHelp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.databinding.FragmentContactsAudioBinding
import com.valtania.dev.ringtonecutter.viewmodel.AudioViewModel
import com.valtania.dev.ringtonecutter.viewmodel.SetAsViewModel

/**
 * Picks the audio that becomes the ringtone of the contacts chosen in FragmentContacts.
 */
class FragmentAudio : FragmentContactCommon<FragmentContactsAudioBinding>(), AdapterAudio.IAudioListener.IHandleClick,
    AdapterAudio.IAudioListener.IHandleView {

    /**
     * Set by the screen that opens this one, before it is shown; Done reports its size in the
     * success message.
     */
    var contacts: List<Contacts> = emptyList()
    /**
     * The same list object is handed to AdapterAudio, and click and play positions index into it.
     */
    var audios: MutableList<Audio> = mutableListOf()
    lateinit var adapter: AdapterAudio
    val audioVM: AudioViewModel by createViewModelLazy(
        AudioViewModel::class, FragmentAudioAudioVmStoreProducer(FragmentAudioAudioVmFragmentOwner(this)), FragmentAudioAudioVmFactory
    )
    val setAsVM: SetAsViewModel by createViewModelLazy(
        SetAsViewModel::class, FragmentAudioSetAsVmStoreProducer(FragmentAudioSetAsVmFragmentOwner(this)), FragmentAudioSetAsVmFactory
    )
    private var selectedAudio: Audio? = null

    override fun getLayoutId(): Int = R.layout.fragment_contacts_audio

    override fun initView() {
        binding.listener = this
        adapter = AdapterAudio(audios, this, this)
        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudio.adapter = adapter
        binding.etSearch.doAfterTextChanged { adapter.filter.filter(it) }
        binding.btDone.isEnabled = false
        audioVM.setEvent(viewModel.event)
        audioVM.fetchAudios(null, null)
    }

    override fun observerViewModel() {
        audioVM.audios.observe(viewLifecycleOwner, FragmentAudioObserver(this))
    }

    override fun onItemClick(v: View, selectedPos: Int) {
        // Only the last clicked row is kept, and Done uses that one.
        selectedAudio = audios[selectedPos]
        binding.btDone.isEnabled = true
    }

    override fun onPlay(position: Int) {
        // Each preview rebuilds the player for this row's file; a play requested before loading
        // resumes once the file is ready.
        init(audios[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }


    override fun onFilterAudios(size: Int, query: CharSequence?) {
        binding.tvNoAudio.visibility = if (size == 0) View.VISIBLE else View.INVISIBLE
    }

    /** Sets the chosen audio on every chosen contact, then goes home. */
    fun onClickDone(v: View) {
        // With no clicked row Done does nothing; the button is disabled in that state anyway.
        val audio = selectedAudio ?: return
        pause()
        hideKeyboard()
        // The callback runs when the model finishes. It shows the count and an interstitial, then
        // pops this screen with onBackPressed before backToMain returns home.
        setAsVM.setRingtoneToContacts(requireContext(), audio, contacts) {
            onShowMessage("Set ringtone to ${contacts.size} contacts success")
            AdmobHelp.getInstance().showInterstitialAd(FragmentAudioAdClosedListener)
            activity.onBackPressed()
            backToMain("contacts")
        }
    }

    fun onClickBack(v: View) {
        pause()
        hideKeyboard()
        activity.onBackPressed()
    }

    fun onClickSearch(v: View) {
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        showKeyboard(binding.etSearch)
    }

    fun onClickCross(v: View) {
        // The empty text reaches doAfterTextChanged, so the adapter filter runs again with no
        // query.
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        binding.etSearch.setText("")
        binding.relativeLayoutSearch.visibility = View.GONE
        hideKeyboard()
    }
}
