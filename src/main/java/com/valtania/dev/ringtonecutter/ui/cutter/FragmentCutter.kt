/*
 * Lists the device's audio files from AudioViewModel in AdapterCutter, with a search bar that
 * filters the adapter and a message for an empty result. A row's play or pause button previews its
 * file through init, play and pause. Clicking a row stops the preview and resets the adapter's
 * play state. It then stores the file's path and duration in the shared viewModel through
 * addAudioToCut and opens FragmentCutterDetail. Back returns to the home screen.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.AudioCutInfo
import com.valtania.dev.ringtonecutter.databinding.FragmentCutterBinding
import com.valtania.dev.ringtonecutter.utils.observer
import com.valtania.dev.ringtonecutter.viewmodel.AudioViewModel
import com.valtania.dev.ringtonecutter.viewmodel.CutViewModel

/**
 * The cutter list: the device's audio files, searchable, each playable; a row opens the cutter detail.
 */
class FragmentCutter : FragmentCutterCommon<FragmentCutterBinding>(), AdapterCutter.IAudioListener.IHandleClick,
    AdapterCutter.IAudioListener.IHandleView {

    var audios: MutableList<Audio> = mutableListOf()
    lateinit var adapter: AdapterCutter
    val audioVM: AudioViewModel by createViewModelLazy(
        AudioViewModel::class, FragmentCutterAudioStoreProducer(FragmentCutterAudioFragmentOwner(this)), FragmentCutterAudioFactory
    )
    val cutVM: CutViewModel by createViewModelLazy(
        CutViewModel::class, FragmentCutterCutStoreProducer(FragmentCutterCutFragmentOwner(this)), FragmentCutterCutFactory
    )

    override fun getLayoutId(): Int = R.layout.fragment_cutter

    override fun initView() {
        binding.listener = this
        adapter = AdapterCutter(audios, this, this)
        binding.rvAudio.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudio.adapter = adapter
        binding.etSearch.doAfterTextChanged { adapter.filter.filter(it) }
        audioVM.setEvent(viewModel.event)
        audioVM.fetchAudios(null, null)
    }

    override fun observerViewModel() {
        observer(audioVM.audios, FragmentCutterAudioObserver(this))
    }

    fun onClickBack(v: View) {
        hideKeyboard()
        backToMain("cutter")
    }

    fun onClickSearch(v: View) {
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        showKeyboard(binding.etSearch)
    }

    fun onClickCross(v: View) {
        // The empty text reaches doAfterTextChanged, so the adapter filter runs with no query.
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        binding.etSearch.setText("")
        binding.relativeLayoutSearch.visibility = View.GONE
        hideKeyboard()
    }

    override fun onItemClick(v: View?, position: Int) {
        // A negative position, as for a row with no adapter position, is ignored.
        if (position < 0) return
        pause()
        // The preview is paused and the adapter's play state cleared before the detail screen
        // opens on top of this list.
        adapter.isPlaying = false
        adapter.resetPlay()
        hideKeyboard()
        val audio = audios[position]
        // Only the path and duration go into AudioCutInfo; its other fields keep their defaults.
        viewModel.addAudioToCut(AudioCutInfo(audio.path, duration = audio.duration))
        screenTransitionManageImp.transitionTo(FragmentCutterDetail(), R.anim.enter_fade_in, R.anim.exit_fade_out)
    }

    override fun onPlay(position: Int) {
        // init rebuilds the player for this file on every call, so switching rows drops the
        // earlier preview.
        init(audios[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }


    override fun onFilterAudios(size: Int, query: CharSequence?) {
        binding.tvNoAudio.visibility = if (size == 0) View.VISIBLE else View.INVISIBLE
    }
}
