/*
 * Wraps one fragment as a no-argument function, for code that asks for a fragment producer instead
 * of a fragment.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.fragment.app.Fragment


/**
 * Returns the fragment given at construction, unchanged, on every call.
 */
class FragmentMixerMixVmFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
