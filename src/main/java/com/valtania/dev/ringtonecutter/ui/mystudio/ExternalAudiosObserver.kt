/*
 * Handles each new audio list for the other-audio tab. It rebuilds fragment.mAudios from entries
 * whose path lacks the edit-folder name and gives that list to the adapter. It then gives the file
 * names to the view model in the same order. Finally it sets the empty-state label and posts
 * Event(false) to audioVM.event. The work runs in the view's lifecycleScope, so it is cancelled
 * when the view is destroyed.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dev.anhnd.mybaselibrary.view.visible
import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fills fragment.mAudios with audio outside the edit folder, then refreshes the adapter, the name
 * list and the empty-state label.
 */
class ExternalAudiosObserver(private val fragment: FragmentExternal) : Observer<List<Audio?>?> {
    override fun onChanged(audioList: List<Audio?>?) {
        // The coroutine belongs to the view's lifecycle, so a list that arrives just before the
        // view goes away stops at the delay.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A null list throws here; null entries are skipped. Each list replaces the last one.
            fragment.mAudios = mutableListOf()
            for (a in audioList!!) {
                if (a != null) {
                    // Keeps only paths without "RingtoneCutter_AudioEdit".
                    if (!a.path.contains("RingtoneCutter_AudioEdit")) fragment.mAudios.add(a)
                }
            }
            // Suspends for 500 ms without blocking the thread before the adapter sees the new
            // list.
            delay(500)
            // The adapter gets the filtered list, which its search filter works from.
            fragment.adapter!!.setAudioFilter(fragment.mAudios)
            val listNameAudio: MutableList<String?> = ArrayList()
            for (a in fragment.mAudios) {
                val path = a.path
                val file = File(path)
                // The name drops the folder and the extension, so "/music/song.mp3" gives "song".
                val name = file.nameWithoutExtension
                listNameAudio.add(name)
            }
            // Names are in the same order as mAudios.
            fragment.viewModel.setListNameAudio(listNameAudio.filterNotNull())
            // View and adapter updates must run on the main thread.
            withContext(Dispatchers.Main) {
                if (fragment.mAudios.isNotEmpty()) {
                    fragment.binding.apply {
                        tvNoAudio.visibility = View.INVISIBLE
                        // The label text is changed even though the label is hidden. When the list
                        // is empty it shows msg_no_file instead.
                        tvNoAudio.text = fragment.getString(R.string.no_audios)
                    }
                } else {
                    fragment.binding.tvNoAudio.visible()
                    fragment.binding.tvNoAudio.text = fragment.getString(R.string.msg_no_file)
                }
                // Notified after the label is set, so the list and the label change in the same
                // main-thread pass.
                fragment.adapter!!.notifyDataSetChanged()
                fragment.audioVM.event.value = Event(false)
            }
        }
    }

}
