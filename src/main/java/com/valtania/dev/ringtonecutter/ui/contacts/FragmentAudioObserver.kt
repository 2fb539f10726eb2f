/*
 * Reacts to each new audio list from the view model by storing a mutable copy on the fragment and
 * passing it to the adapter. It then shows or hides the empty-state label and redraws the list.
 * Finally, it sets the view model's event to Event(false).
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FragmentAudioObserver(private val fragment: FragmentAudio) : Observer<List<Audio>> {
    override fun onChanged(list: List<Audio>) {
        // The coroutine runs in the view lifecycle scope, so it is cancelled if the fragment's
        // view is destroyed during the 500 ms delay.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            fragment.audios = list.toMutableList()
            fragment.adapter.setAudioFilter(fragment.audios)
            withContext(Dispatchers.Main) {
                // A non-empty list hides the label. An empty list shows the no-file message
                // instead.
                if (fragment.audios.size > 0) {
                    fragment.binding.tvNoAudio.text = fragment.getString(R.string.no_audios)
                    fragment.binding.tvNoAudio.visibility = View.INVISIBLE
                } else {
                    fragment.binding.tvNoAudio.visibility = View.VISIBLE
                    fragment.binding.tvNoAudio.text = fragment.getString(R.string.msg_no_file)
                }
                fragment.adapter.notifyDataSetChanged()
                fragment.audioVM.event.setValue(Event(false))
            }
        }
    }
}
