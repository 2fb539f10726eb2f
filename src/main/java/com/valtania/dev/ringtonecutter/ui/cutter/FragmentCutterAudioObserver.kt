/*
 * Applies each emitted list of Audio to the cutter fragment: it stores the list as a mutable list
 * in cutter.audios, hands it to the adapter's filter and sends the file names, without folder or
 * extension, to the view model. On the main dispatcher it then shows or hides tvNoAudio, redraws
 * the whole adapter and sets audioVM.event to Event(false).
 */
package com.valtania.dev.ringtonecutter.ui.cutter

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

internal class FragmentCutterAudioObserver(
    private val cutter: FragmentCutter,
) : (List<Audio>) -> Unit {
    override fun invoke(audios: List<Audio>) {
        // Each emission launches its own coroutine in the view's scope, starting after 500 ms.
        cutter.viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            // This is a new mutable list, and every later step reads cutter.audios rather than the
            // audios parameter.
            cutter.audios = audios.toMutableList()
            cutter.adapter.setAudioFilter(cutter.audios)
            val listNameAudio = mutableListOf<String>()
            // A path such as /music/song.mp3 adds the name song.
            cutter.audios.forEach { item ->
                listNameAudio.add(File(item.path).nameWithoutExtension)
            }
            cutter.viewModel.setListNameAudio(listNameAudio)

            withContext(Dispatchers.Main) {
                // An empty list makes tvNoAudio visible with the msg_no_file text instead.
                if (cutter.audios.size > 0) {
                    cutter.binding.tvNoAudio.apply {
                        text = cutter.getString(R.string.no_audios)
                        visibility = View.INVISIBLE
                    }
                } else {
                    cutter.binding.tvNoAudio.apply {
                        visibility = View.VISIBLE
                        text = cutter.getString(R.string.msg_no_file)
                    }
                }
                cutter.adapter.notifyDataSetChanged()
                cutter.audioVM.event.value = Event(false)
            }
        }
    }
}
