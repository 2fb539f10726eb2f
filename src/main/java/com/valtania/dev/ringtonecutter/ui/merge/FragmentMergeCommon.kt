/*
 * Abstract base for merge fragments that holds selection state for subclasses: a count, a size,
 * the selected audios, a saved copy of that selection and a clear-all flag. It also sets shared
 * limits of five items and 307200 (300 * 1024) for audio size.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.databinding.ViewDataBinding

import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment

abstract class FragmentMergeCommon<BD : ViewDataBinding> : BaseMainFragment<BD>() {

    /**
     * Empty override, so subclasses observe nothing here unless they override it again.
     */
    override fun observerViewModel() {

    }

    protected var countItemSelected: Int = 0
    protected var sizeItemSelected: Long = 0
    protected var audioSelected: MutableList<Audio> = mutableListOf()
    protected var saveAudioSelectedBeforeAddMore: MutableList<Audio> = mutableListOf()
    protected var isClearAll: Boolean = false

    companion object {
        private val TAG = FragmentMergeCommon::class.java.simpleName
        const val MAXIMUM_ITEM_COUNT = 5
        const val MAXIMUM_SIZE_AUDIO = 300 * 1024  //Maximum ~ 300k
    }
}
