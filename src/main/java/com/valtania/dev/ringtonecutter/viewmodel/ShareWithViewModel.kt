/*
 * Holds the FileShare chosen for sharing in one LiveData that screens can observe.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.data.model.FileShare

class ShareWithViewModel: BaseViewModel<IBaseView>() {
    var appInfo = MutableLiveData<FileShare>()

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setAppInfo(fileShare: FileShare){
        appInfo.value = fileShare
    }
}
