/*
 * Loads the media library's audio list for a screen: fetchAudios flags loading through the
 * inherited event, then in a coroutine on this view model reads the list from the repository,
 * passing the selection and its arguments through unchanged, and posts it to audios.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.repository.AudioRepository
import kotlinx.coroutines.launch

class AudioViewModel(private val audioRepository: AudioRepository) : BaseViewModel<IBaseView>() {

    val audios = MutableLiveData<List<Audio>>()

    /**
     * Shows loading, then posts the media library's audios; the screen's observer ends the loading.
     */
    fun fetchAudios(selection: String?, selectionArgs: Array<String>?) {
        event.value = Event(true)
        launch {
            audios.postValue(audioRepository.fetchAudios(selection, selectionArgs))
        }
    }
}
