/*
 * Hands back the same fragment instance on every call, as a lazy producer.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.fragment.app.Fragment

internal class FragmentMixerViewFragmentProducer(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
