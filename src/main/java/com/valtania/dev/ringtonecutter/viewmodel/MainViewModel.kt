/*
 * Shared LiveData state for the audio chosen in the create, merge, cut, mix and contact flows,
 * plus playback flags. Most setters assign on the main thread, while the name list and the merge
 * restore are posted. saveListMergeBefore snapshots the merge list, and restoreListMergeBefore
 * later rolls it back in place, so the save must come first.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.AudioCutInfo
import com.valtania.dev.ringtonecutter.data.model.CreateAudio

class MainViewModel: BaseViewModel<IBaseView>() {
    companion object{
        private val TAG: String = MainViewModel::class.java.simpleName
    }

    /* Create Audio */
    var nameCreateAudio = MutableLiveData<CreateAudio>()
    var listNameAudio = MutableLiveData<List<String>>()

    var audioMerge = MutableLiveData<List<Audio>>()
    var audioCut = MutableLiveData<AudioCutInfo>()
    var audioMix = MutableLiveData<List<Audio>>()

    var isFromMain = MutableLiveData(true)
    var audioContact = MutableLiveData<Audio>()
    var checkSizeList = MutableLiveData<Boolean>()

    /* Check is any audioFile playing */
    var isPlayingList = MutableLiveData(false)
    var isPlayingPreview = MutableLiveData(false)

    fun setCreateAudio(createAudio: CreateAudio){
        nameCreateAudio.value = createAudio
    }

    /**
     * postValue allows calls from background threads; if several posts arrive quickly, observers
     * may receive only the last list.
     */
    fun setListNameAudio(list: List<String>){
        listNameAudio.postValue(list)
    }

    fun addAudioToListMerge(audios: List<Audio>?) {
        audioMerge.value = audios
    }

    fun addAudioToCut(audio: AudioCutInfo?) {
        audioCut.value = audio
    }

    fun addAudioToMix(audios: List<Audio>?) {
        audioMix.value = audios
    }

    fun addAudioToContact(audio: Audio) {
        audioContact.value = audio
    }

    private val listMergeBefore: MutableList<Audio> = ArrayList()

    fun saveListMergeBefore(){
        listMergeBefore.clear()

        audioMerge.value?.let { list->
            listMergeBefore.addAll(list)
        }


    }
    fun restoreListMergeBefore(){
        // Clears and refills the held list itself, which must be a MutableList. For example, after
        // saving [A,B] and growing the list to [A,B,C], a restore gives [A,B]. With no prior save,
        // the list ends empty, and a null value does nothing.
        audioMerge.value?.let { list->
            (list as MutableList<Audio>).clear()
            list.addAll(listMergeBefore)
            audioMerge.postValue(list)
        }
    }



}
