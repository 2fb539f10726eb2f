/*
 * Mixer screen state in LiveData. The loading, cut-dialog, audio-loss, search and tutorial flags
 * start false and the tutorial index starts at 0, while isPlaying stays unset until setPlaying is
 * called. The MixRepository is kept as a constructor field.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.repository.MixRepository

import javax.inject.Inject

class MixerViewModel(@Inject private val mixRepository: MixRepository): BaseViewModel<IBaseView>() {
    private val TAG: String = MixerViewModel::class.java.simpleName
    /* Is loading Mix */
    var liveIsLoading = MutableLiveData(false)
    var isShownDialogCut = MutableLiveData(false)
    var liveAudioLoss: MutableLiveData<Boolean> = MutableLiveData(false)
    /* Tutorial */
    var liveShowTutorial = MutableLiveData(false)
    var liveIndexTutorial = MutableLiveData(0)
    var isSearch = MutableLiveData(false)
    val isPlaying = MutableLiveData<Boolean>()

    /**
     * Assigns via setValue, so call this only on the main thread.
     */
    fun setPlaying(playing: Boolean) {
        isPlaying.value = playing
    }
}
