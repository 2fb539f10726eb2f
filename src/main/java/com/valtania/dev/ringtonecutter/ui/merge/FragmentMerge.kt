/*
 * Builds the merge selection from the device's audio list. audioVM.audios reach the screen through
 * FragmentMergeAudioObserver, and AdapterMerge shows and filters audiosMerge. Row taps toggle
 * entries in audioSelected, the list shared with FragmentMergeDetail through viewModel.audioMerge.
 * initView publishes audioSelected and the audioMerge observer adopts any mutable list that is
 * published, so both screens edit one list instance. updateSelected refreshes the sheet and
 * counter after each change.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.View
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.FragmentMergeBinding
import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener
import com.valtania.dev.ringtonecutter.utils.observer
import com.valtania.dev.ringtonecutter.viewmodel.AudioViewModel
import com.valtania.dev.ringtonecutter.viewmodel.MergeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Merge, step one: the device's audio list with search and preview; a row tap picks it into the
 * bottom sheet (at most MAXIMUM_ITEM_COUNT), next hands the picks on to FragmentMergeDetail.
 */
class FragmentMerge : FragmentMergeCommon<FragmentMergeBinding>(),
    AdapterMerge.IAudioListener.IHandleClick, AdapterMerge.IAudioListener.IHandleView {

    /**
     * The store comes from this fragment itself, so this model lives only as long as the screen.
     */
    val audioVM: AudioViewModel by createViewModelLazy(
        AudioViewModel::class,
        FragmentMergeAudioStoreProvider(FragmentMergeAudioFragmentProvider(this)),
        AudioViewModelFactoryProvider
    )
    val mergeVM: MergeViewModel by createViewModelLazy(
        MergeViewModel::class,
        FragmentMergeMergeStoreProvider(FragmentMergeMergeFragmentProvider(this)),
        MergeViewModelFactoryProvider
    )

    /**
     * Backs AdapterMerge; row positions from the adapter index into it.
     */
    var audiosMerge: MutableList<Audio> = mutableListOf()
    lateinit var adapterMerge: AdapterMerge
    private lateinit var adapterSelected: AdapterMergeDetail

    override fun getLayoutId() = R.layout.fragment_merge

    override fun initView() {
        binding.listener = this
        audioVM.setEvent(viewModel.event)
        audioVM.fetchAudios(null, null)
        adapterMerge = AdapterMerge(activity, audiosMerge)
        adapterMerge.clickListener = this
        adapterMerge.viewListener = this
        binding.rvAudio.layoutManager = LinearLayoutManager(activity)
        binding.rvAudio.adapter = adapterMerge

        // Shares audioSelected, so the sheet shows the same list that the taps edit.
        adapterSelected = AdapterMergeDetail(audioSelected, false)
        binding.rvAudioSelected.layoutManager = LinearLayoutManager(activity)
        binding.rvAudioSelected.adapter = adapterSelected
        binding.rvAudioSelected.addOnItemTouchListener(
            RecyclerTouchListener(activity, binding.rvAudioSelected)
                .setClickable(AddItemTouchRowClickListener())
                .setSwipeListener(AddItemTouchSwipeListener())
        )
        BottomSheetBehavior.from(binding.bottomSheet).addBottomSheetCallback(InitViewBottomSheetCallback())
        // Every text change refilters the list, including the clears in onClickCross and
        // onClickCancelSearch.
        binding.etSearch.doAfterTextChanged { adapterMerge.filter.filter(it) }
        // The selection is the merge list: FragmentMergeDetail reorders and removes in it.
        viewModel.addAudioToListMerge(audioSelected)
    }

    override fun observerViewModel() {
        observer(audioVM.audios, FragmentMergeAudioObserver(this))
        viewModel.audioMerge.observe(viewLifecycleOwner) { list ->
            (list as? MutableList<Audio>)?.let {
                audioSelected = it
                updateSelected()
            }
        }
    }

    private fun updateSelected() {
        countItemSelected = audioSelected.size
        adapterSelected.setAudioFilter(audioSelected)
        // Counter text reads like Selected 2/MAXIMUM_ITEM_COUNT; the group is hidden while nothing
        // is picked.
        binding.tvMsgCountItem.text = "Selected $countItemSelected/$MAXIMUM_ITEM_COUNT"
        binding.group.visibility = if (countItemSelected > 0) View.VISIBLE else View.GONE
    }

    override fun onItemClick(view: View, position: Int) {
        val audio = audiosMerge[position]
        // Matching is by path, so a tap toggles: a picked audio is removed and a new one is added.
        val index = audioSelected.indexOfFirst { it.path == audio.path }
        if (index >= 0) {
            audioSelected.removeAt(index)
        } else if (audioSelected.size < MAXIMUM_ITEM_COUNT) {
            audioSelected.add(audio)
        } else {
            Toast.makeText(activity, "Just only select $MAXIMUM_ITEM_COUNT audio", Toast.LENGTH_SHORT).show()
            return
        }
        updateSelected()
    }

    override fun onPlay(position: Int) {
        // Each preview reloads the file, so another row's track replaces the current one.
        init(audiosMerge[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }


    override fun onFilterAudios(count: Int, constraint: CharSequence?) {
        binding.tvNoAudio.text = getString(R.string.msg_no_file)
        // INVISIBLE, not GONE, keeps the message's space in the layout when there are matches.
        binding.tvNoAudio.visibility = if (count == 0) View.VISIBLE else View.INVISIBLE
    }

    fun onClickSearch(v: View) {
        binding.relativeLayoutToolBar.visibility = View.INVISIBLE
        binding.relativeLayoutSearch.visibility = View.VISIBLE
        // Runs FragmentMergeSearchAction off the main thread, in a fresh scope not bound to this
        // fragment.
        CoroutineScope(Dispatchers.IO).launch { FragmentMergeSearchAction(this@FragmentMerge).perform() }
    }

    fun onClickCross(v: View) {
        binding.etSearch.setText("")
    }

    fun onClickCancelSearch(v: View) {
        binding.etSearch.setText("")
        binding.relativeLayoutSearch.visibility = View.GONE
        binding.relativeLayoutToolBar.visibility = View.VISIBLE
        hideKeyboard()
    }

    fun onClickNext(v: View) {
        // Fewer than two picks cannot be merged: the toast explains, and nothing else happens.
        if (audioSelected.size < 2) {
            Toast.makeText(activity, "Select at least 2 audio", Toast.LENGTH_SHORT).show()
            return
        }
        hideKeyboard()
        // Before leaving, playback stops and the adapter forgets its playing row; then the current
        // list is published again for the detail screen.
        stop()
        adapterMerge.resetPlay()
        viewModel.addAudioToListMerge(audioSelected)
        activity.screenTransitionManageImp.transitionTo(
            FragmentMergeDetail(),
            R.anim.enter_fade_in,
            R.anim.exit_fade_out
        )
    }

    fun onClickBack(v: View) {
        hideKeyboard()
        backToMain("merge")
    }
}
