/*
 * Merge screen view model that only keeps the injected MergeRepository and a log tag; it exposes
 * no state or operations of its own.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.repository.MergeRepository

class MergeViewModel(private val mergeRepository: MergeRepository): BaseViewModel<IBaseView>() {
    companion object{
        private val TAG: String = MergeViewModel::class.java.simpleName
    }

}
