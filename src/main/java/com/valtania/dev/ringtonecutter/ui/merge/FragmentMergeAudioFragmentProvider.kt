/*
 * Lets FragmentMerge pass itself where FragmentMergeAudioStoreProvider expects an owner producer.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment given at construction, so every call yields one instance.
 */
class FragmentMergeAudioFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
