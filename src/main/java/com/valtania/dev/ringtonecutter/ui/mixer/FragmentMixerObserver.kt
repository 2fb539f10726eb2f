/*
 * Handles each new audio list in steps. It first pauses half a second in the view's lifecycle
 * scope. It then keeps a mutable copy on the fragment and passes it to the adapter filter, and
 * passes the file names to the view model. Last, on the main thread, it toggles the empty-list
 * label, redraws the adapter and posts Event(false).
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentMixerObserver(private val mixer: FragmentMixer) : Observer<List<Audio>> {
    override fun onChanged(audios: List<Audio>) {
        mixer.viewLifecycleOwner.lifecycleScope.launch {
            // If the view lifecycle is destroyed during this pause, the scope cancels the
            // coroutine and nothing below runs.
            delay(500)
            mixer.audios = audios.toMutableList()

            mixer.adapter.setAudiosFilter(mixer.audios)
            // update name audio for mix
            val listNameAudio = mutableListOf<String>()
            mixer.audios.forEach {
                // A path such as /music/song.mp3 gives song, and the names keep the same order as
                // the audios.
                listNameAudio.add(File(it.path).nameWithoutExtension)
            }
            mixer.viewModel.setListNameAudio(listNameAudio)

            withContext(Dispatchers.Main) {
                if (mixer.audios.isNotEmpty()) {
                    mixer.binding.tvNoAudio.apply {
                        text = mixer.getString(R.string.no_audios)
                        visibility = View.INVISIBLE
                    }
                } else {
                    mixer.binding.tvNoAudio.visibility = View.VISIBLE
                    mixer.binding.tvNoAudio.text = mixer.getString(R.string.msg_no_file)
                }
                mixer.adapter.notifyDataSetChanged()

                mixer.audioVM.event.value = Event(false)
            }
        }
    }
}
