/*
 * Shows My Studio's own-files tab, listing audio whose path contains the edit-folder name, with
 * play, pause, a more menu and search. InternalAudiosObserver fills mAudios and the adapter from
 * audioVM.audios. The parent screen sends search text through ISearch.Internal and page switches
 * through ISyncUI.Internal.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.FileUtils
import com.valtania.dev.ringtonecutter.databinding.FragmentMystudioInternalBinding

/**
 * My Studio tab: the files this app made (in RingtoneCutter_AudioEdit).
 */
class FragmentInternal : FragmentMyStudioCommon<FragmentMystudioInternalBinding>(),
    AdapterMyStudio.IAudioListener.IHandleClick, AdapterMyStudio.IAudioListener.IHandleView,
    ISearch.Internal, ISyncUI.Internal {

    /**
     * The observer replaces this list on each update.
     */
    var mAudios: MutableList<Audio> = mutableListOf()
    var adapter: AdapterMyStudio? = null

    override fun getLayoutId() = R.layout.fragment_mystudio_internal

    override fun initView() {
        mAudios = mutableListOf()
        // The adapter starts with an empty list, and the observer fills it later.
        adapter = AdapterMyStudio(mAudios, this, this)
        binding.rvAudio.layoutManager = LinearLayoutManager(activity)
        binding.rvAudio.adapter = adapter
        super.initView()
    }

    override fun observerViewModel() {
        audioVM.audios.observe(viewLifecycleOwner, InternalAudiosObserver(this))
        viewModel.checkSizeList.observe(viewLifecycleOwner) {
            // When checkSizeList is true, the empty label is rechecked with the current size.
            if (it == true) onFilterAudios(mAudios.size, FileUtils.searchCharSequence)
        }
    }

    override fun onPlay(position: Int) {
        // Loads the path at the tapped position, then starts playback.
        init(mAudios[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }

    override fun onMoreClick(v: View, position: Int) {
        // checkPopup is set before the popup is anchored to the tapped view.
        checkPopup = true
        popupDisplay(position, mAudios, adapter!!).showAsDropDown(v)
    }


    override fun onFilterAudios(size: Int, query: CharSequence?) {
        // The text is always msg_no_file. The label is visible at size 0, and INVISIBLE otherwise
        // so it keeps its layout space.
        binding.tvNoAudio.text = getString(R.string.msg_no_file)
        binding.tvNoAudio.visibility = if (size == 0) View.VISIBLE else View.INVISIBLE
    }

    override fun onTextQuery(text: String) {
        // Search is done by the adapter's Filter. A null adapter makes this do nothing.
        adapter?.filter?.filter(text)
    }

    override fun onPlayAudio(oldPage: Int) {
        // Given the page the user left, so the adapter's play UI can be reset.
        adapter?.let { resetUI(it, oldPage) }
    }
}
