package com.valtania.dev.ringtonecutter.ui.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for the activity-scoped
 * view model delegate of [FragmentPreview].
 */
internal class ActivityViewModelStoreLambda(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * Looked up per call; requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
