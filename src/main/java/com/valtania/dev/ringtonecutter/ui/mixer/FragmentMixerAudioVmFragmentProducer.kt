/*
 * A Function0 that returns the fragment it was built with, for APIs that take a fragment producer.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import androidx.fragment.app.Fragment


/**
 * Supplies the same fragment instance on every call and never creates one.
 */
class FragmentMixerAudioVmFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
