/*
 * Packs a fixed fragment as a no-argument lambda, where an owner producer is expected.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call.
 */
internal class FragmentCutterCutFragmentOwner(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
