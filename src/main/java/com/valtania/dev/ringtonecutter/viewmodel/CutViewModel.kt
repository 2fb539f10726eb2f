/*
 * Holds the cut screen's UI state in LiveData: a readiness flag that starts false, a float pair
 * for time progress, and a tutorial flag.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel

class CutViewModel: BaseViewModel<IBaseView>() {
    private val TAG: String = CutViewModel::class.java.simpleName

    val isCutReady =  MutableLiveData(false)
    val timeProgress =  MutableLiveData<Pair<Float, Float>>()
    var liveShowTutorial = MutableLiveData(false)

    /**
     * Uses setValue, so call this from the main thread; observers get the new value at once.
     */
    fun setCutReady(ready: Boolean){
        isCutReady.value = ready
    }

    fun setTimeProgress(time: Pair<Float, Float>){
        timeProgress.value = time
    }

}
