/*
 * Handles each new audio list for the own-files tab. It keeps entries whose path contains the
 * edit-folder name, gives them to the adapter and gives their names to the view model. It then
 * sets the empty label and admobHelp, and posts Event(false) to audioVM.event. The work runs in
 * the view's lifecycleScope, so destroying the view cancels it.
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
 * Counterpart of the external observer. It keeps only audio whose path contains
 * "RingtoneCutter_AudioEdit".
 */
class InternalAudiosObserver(private val fragment: FragmentInternal) : Observer<List<Audio?>?> {
    override fun onChanged(listAudio: List<Audio?>?) {
        // Launched in the view lifecycle's scope, so the work stops if the view is destroyed
        // during the delay.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // A null list throws here; null entries are skipped. Each list replaces the last one.
            fragment.mAudios = mutableListOf()
            for (a in listAudio!!) {
                if (a != null) {
                    // The match is a case-sensitive substring anywhere in the path.
                    // ".../RingtoneCutter_AudioEdit/a.mp3" is kept, while
                    // ".../ringtonecutter_audioedit/a.mp3" is not.
                    if (a.path.contains("RingtoneCutter_AudioEdit")) fragment.mAudios.add(a)
                }
            }
            // A 500 ms suspension that does not block the thread.
            delay(500)
            // The adapter receives the filtered list as the base for its search.
            fragment.adapter!!.setAudioFilter(fragment.mAudios)
            val listNameAudio: MutableList<String?> = ArrayList()
            for (a in fragment.mAudios) {
                val path = a.path
                val file = File(path)
                // Folder and extension are dropped, so "/x/RingtoneCutter_AudioEdit/cut1.mp3"
                // gives "cut1".
                val name = file.nameWithoutExtension
                listNameAudio.add(name)
            }
            // Names are given in the same order as mAudios.
            fragment.viewModel.setListNameAudio(listNameAudio.filterNotNull())
            withContext(Dispatchers.Main) {
                // INVISIBLE hides the label but keeps its layout space. admobHelp is shown or
                // hidden together with it.
                if (fragment.mAudios.isNotEmpty()) {
                    fragment.binding.apply {
                        tvNoAudio.visibility = View.INVISIBLE
                        tvNoAudio.text = fragment.getString(R.string.no_audios)
                        admobHelp.visibility = View.INVISIBLE
                    }

                } else {
                    fragment.binding.apply {
                        tvNoAudio.visible()
                        tvNoAudio.text = fragment.getString(R.string.msg_no_file)
                        admobHelp.visible()
                    }
                }
                // The adapter is notified after the label changes, on the main thread.
                fragment.adapter!!.notifyDataSetChanged()
                // audioVM.event is set to Event(false) once the tab is up to date.
                fragment.audioVM.event.value = Event(false)
            }
        }
    }

}
