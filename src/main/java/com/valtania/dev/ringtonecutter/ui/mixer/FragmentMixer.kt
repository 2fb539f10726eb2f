/*
 * Picks the two tracks for a mix from the device's audio list. audioVM supplies the audios through
 * FragmentMixerObserver. AdapterMixer shows and filters them and reports checks to onItemClick,
 * which keeps selected and isMixReady in step. onClickNext copies the pair into
 * viewModel.addAudioToMix and continues on the main thread.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.FragmentMixerBinding
import com.valtania.dev.ringtonecutter.viewmodel.AudioViewModel
import com.valtania.dev.ringtonecutter.viewmodel.MixerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Mixer, step one: the device's audio list with search and preview; exactly two are checked,
 * next hands them on to FragmentMixerView.
 */
class FragmentMixer : FragmentMixerCommon<FragmentMixerBinding>(),
    AdapterMixer.IAudioListener.IHandleClick, AdapterMixer.IAudioListener.IHandleView {

    val audioVM: AudioViewModel by createViewModelLazy(
        AudioViewModel::class,
        FragmentMixerAudioVmStoreProducer(FragmentMixerAudioVmFragmentProducer(this)),
        FragmentMixerAudioVmFactory
    )
    val mixVM: MixerViewModel by createViewModelLazy(
        MixerViewModel::class,
        FragmentMixerMixVmStoreProducer(FragmentMixerMixVmFragmentProducer(this)),
        FragmentMixerMixVmFactory
    )

    /**
     * Backs AdapterMixer; check and play callbacks index it by position.
     */
    var audios: MutableList<Audio> = mutableListOf()
    lateinit var adapter: AdapterMixer
    /**
     * True only while exactly two audios are checked.
     */
    var isMixReady = false
    /**
     * Cleared on each initView, so a rebuilt view starts at Selected 0/2.
     */
    private val selected = mutableListOf<Audio>()

    override fun getLayoutId() = R.layout.fragment_mixer

    override fun initView() {
        binding.listener = this
        selected.clear()
        updateSelected()
        audioVM.setEvent(viewModel.event)
        audioVM.fetchAudios(null, null)
        adapter = AdapterMixer(requireContext(), audios)
        adapter.clickListener = this
        adapter.viewListener = this
        binding.rvAudio.layoutManager = LinearLayoutManager(activity)
        binding.rvAudio.adapter = adapter
        binding.etSearch.doAfterTextChanged { adapter.filter.filter(it) }
    }

    override fun observerViewModel() {
        audioVM.audios.observe(viewLifecycleOwner, FragmentMixerObserver(this))
    }

    private fun updateSelected() {
        isMixReady = selected.size == 2
        // A third check reads Selected 3/2 and turns isMixReady off until one is unchecked.
        binding.tvMsgMixer.text = "Selected ${selected.size}/2"
    }

    override fun onItemClick(position: Int, isCheck: Boolean) {
        val audio = audios[position]
        // Unchecking removes every entry with that path, so an audio added twice leaves in one
        // step.
        if (isCheck) selected.add(audio) else selected.removeAll { it.path == audio.path }
        updateSelected()
    }

    override fun onPlay(position: Int) {
        // Reloads the row's file for each preview.
        init(audios[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }

    override fun onFilterAudios(size: Int, query: CharSequence?) {
        binding.tvNoAudio.text = getString(R.string.msg_no_file)
        // INVISIBLE keeps the message's space when there are matches.
        binding.tvNoAudio.visibility = if (size == 0) View.VISIBLE else View.INVISIBLE
    }

    fun onClickSearch(v: View) {
        binding.relativeLayoutToolBar.visibility = View.INVISIBLE
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        binding.etSearch.requestFocus()
        // The field takes focus first, so the keyboard opens on the search field.
        showKeyboard(binding.etSearch)
    }

    fun onClickCross(v: View) {
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        // Clearing the text refilters through doAfterTextChanged before the search bar hides.
        binding.etSearch.setText("")
        binding.relativeLayoutSearch.visibility = View.GONE
        binding.relativeLayoutToolBar.visibility = View.VISIBLE
        hideKeyboard()
    }

    fun onClickNext(v: View) {
        // Next needs exactly two checks; with one or three, it only shows the toast.
        if (!isMixReady) {
            Toast.makeText(activity, "Select 2 audio to mix", Toast.LENGTH_SHORT).show()
            return
        }
        // A copy, so later changes to selected, such as the clear in initView, don't reach the
        // list handed on.
        viewModel.addAudioToMix(ArrayList(selected))
        // onClickNextAction runs in a new Main scope, not bound to this fragment.
        CoroutineScope(Dispatchers.Main).launch { onClickNextAction() }
    }

    fun onClickBack(v: View) {
        hideKeyboard()
        backToMain("mixer")
    }
}
