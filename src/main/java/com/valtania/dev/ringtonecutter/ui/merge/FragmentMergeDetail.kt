/*
 * Edits the merge list picked in FragmentMerge before merging. It adopts the list in
 * viewModel.audioMerge and lets AdapterMergeDetail show it. ItemTouchHelperCallback turns drags
 * into onMove and onMoved and swipes into swipe, and the list is published again after each
 * finished drag or removal. onClickMergeAudio publishes the final order, shows an ad and opens
 * DialogCreate for the merge.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.View
import android.widget.Toast
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.AdmobHelp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.FragmentMergeDetailBinding
import com.valtania.dev.ringtonecutter.ui.dialog.DialogCreate
import com.valtania.dev.ringtonecutter.ui.merge.callback.ItemTouchHelperCallback
import com.valtania.dev.ringtonecutter.ui.merge.callback.ItemTouchListener
import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.viewmodel.MergeViewModel

/**
 * Merge, step two: the picked audios in merge order; drag reorders, swipe removes, add goes back
 * for more, merge asks for the output name and starts the work in the preview.
 */
class FragmentMergeDetail : FragmentMergeCommon<FragmentMergeDetailBinding>(),
    AdapterMergeDetail.IAudioListener.IHandleClick, AdapterMergeDetail.IAudioListener.IHandleView,
    ItemTouchListener {

    val mergeVM: MergeViewModel by createViewModelLazy(
        MergeViewModel::class,
        FragmentMergeDetailStoreProducer(FragmentMergeDetailFragmentProducer(this)),
        FragmentMergeDetailFactoryProducer
    )

    private lateinit var adapter: AdapterMergeDetail

    override fun getLayoutId() = R.layout.fragment_merge_detail

    override fun initView() {
        binding.listener = this
        // The list is FragmentMerge's selection itself, so a reorder or removal here is kept there.
        audioSelected = (viewModel.audioMerge.value as? MutableList<Audio>) ?: mutableListOf()
        adapter = AdapterMergeDetail(audioSelected, true)
        adapter.clickListener = this
        adapter.viewListener = this
        adapter.setAudioFilter(audioSelected)
        binding.rvAudioSelected.layoutManager = LinearLayoutManager(activity)
        binding.rvAudioSelected.adapter = adapter
        binding.rvAudioSelected.addOnItemTouchListener(
            RecyclerTouchListener(activity, binding.rvAudioSelected)
                .setClickable(FragmentMergeDetailRowClickListener())
                .setSwipeListener(FragmentMergeDetailSwipeListener())
        )
        // Dragging and swiping come from ItemTouchHelper; the RecyclerTouchListener above adds
        // neither.
        ItemTouchHelper(ItemTouchHelperCallback(this)).attachToRecyclerView(binding.rvAudioSelected)
        updateTitle()
    }

    private fun updateTitle() {
        // Three picks read Selected 3 audio.
        binding.tvTitleSelected.text = "Selected ${audioSelected.size} audio"
    }

    override fun onMove(oldPosition: Int, newPosition: Int) {
        // Passed on for each row crossed during a drag; the list is published only when the drag
        // ends, in onMoved.
        adapter.onMove(oldPosition, newPosition)
    }

    override fun onMoved() {
        adapter.onMoved()
        // FragmentMerge's sheet shows the new order however the user goes back.
        viewModel.addAudioToListMerge(audioSelected)
    }

    override fun swipe(position: Int, direction: Int) {
        adapter.onSwipe(position, direction)
        // Any playing preview is stopped and the adapter's playing row is reset before the list
        // shrinks.
        if (adapter.playingPosition != -1) {
            stop()
            adapter.resetPlay()
        }
        // Removes by the swiped position: with three picks, swiping row 1 leaves the old rows 0
        // and 2, now at 0 and 1.
        audioSelected.removeAt(position)
        adapter.notifyDataSetChanged()
        updateTitle()
        // Published so FragmentMerge's sheet follows the removal; clearView then calls onMoved,
        // which publishes once more.
        viewModel.addAudioToListMerge(audioSelected)
    }

    override fun onPlay(position: Int) {
        init(audioSelected[position].path)
        play()
    }

    override fun onPause(position: Int) {
        pause()
    }


    override fun onFilterAudios(size: Int) {
        updateTitle()
    }

    fun onClickMergeAudio(v: View) {
        // Swipes can drop the list below two, so the count is checked again here.
        if (audioSelected.size < 2) {
            Toast.makeText(activity, "Select at least 2 audio", Toast.LENGTH_SHORT).show()
            return
        }
        stop()
        adapter.resetPlay()
        // Republishes the final order before the ad and the name dialog.
        viewModel.addAudioToListMerge(audioSelected)
        AdmobHelp.getInstance().showInterstitialAd(FragmentMergeDetailAdClosedListener)
        // TYPE_WORKING_MERGE makes DialogCreate propose a non-mixer output name.
        DialogCreate(activity, Constant.TYPE_WORKING_MERGE).show(childFragmentManager, "DialogCreate")
    }

    fun onClickAdd(v: View) {
        stop()
        // Returns to FragmentMerge, whose audioMerge observer picks up the edited list.
        activity.screenTransitionManageImp.backScreen()
    }

    fun onClickBack(v: View) {
        stop()
        activity.screenTransitionManageImp.backScreen()
    }
}
