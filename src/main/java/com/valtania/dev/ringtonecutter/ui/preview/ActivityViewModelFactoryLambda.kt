package com.valtania.dev.ringtonecutter.ui.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory] for the
 * activity-scoped view model delegate of [FragmentPreview].
 */
internal class ActivityViewModelFactoryLambda(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * Pairs with the activity's store, so the view model is created as the activity would create
     * it.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
