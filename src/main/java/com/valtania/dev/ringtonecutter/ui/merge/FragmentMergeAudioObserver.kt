/*
 * Observer that copies each emitted audio list into the FragmentMerge, passes it to the merge
 * adapter, and sends the view model the files' base names. It then switches the empty-list message
 * and refreshes the adapter. All of this runs in a coroutine after a half-second pause.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.View
import androidx.lifecycle.lifecycleScope

import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentMergeAudioObserver(private val merge: FragmentMerge) : (List<Audio>) -> Unit {

    override fun invoke(listAudiosMerge: List<Audio>) {
        // Each emission starts its own coroutine in the view's scope, cancelled when the view goes.
        merge.viewLifecycleOwner.lifecycleScope.launch {
            // If the view is destroyed during this 500 ms wait, the scope is cancelled and none of
            // the updates below run.
            delay(500)
            // toMutableList builds a new list, so later edits to merge.audiosMerge leave the
            // emitted list unchanged.
            merge.audiosMerge = listAudiosMerge.toMutableList()
            merge.adapterMerge.setAudioFilter(merge.audiosMerge)
            val listNames = ArrayList<String>()
            for (audio in merge.audiosMerge) {
                // Only the last extension is dropped, so "/music/a.b.mp3" yields "a.b".
                listNames.add(File(audio.path).nameWithoutExtension)
            }
            merge.viewModel.setListNameAudio(listNames)
            withContext(Dispatchers.Main) {
                // With items, the message is hidden; INVISIBLE keeps its layout space. With an
                // empty list, it shows the no-file text instead.
                if (merge.audiosMerge.size > 0) {
                    merge.binding.tvNoAudio.text = merge.getString(R.string.no_audios)
                    merge.binding.tvNoAudio.visibility = View.INVISIBLE
                } else {
                    merge.binding.tvNoAudio.visibility = View.VISIBLE
                    merge.binding.tvNoAudio.text = merge.getString(R.string.msg_no_file)
                }
                merge.adapterMerge.notifyDataSetChanged()
                merge.audioVM.event.value = Event(false)
            }
        }
    }
}
