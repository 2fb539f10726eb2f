/*
 * Turns one fixed fragment into a function that returns that same fragment on every call.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import androidx.fragment.app.Fragment

class FragmentMergeDetailFragmentProducer(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
