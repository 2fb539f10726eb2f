package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call.
 */
internal class FragmentCutterFragmentOwner3(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
