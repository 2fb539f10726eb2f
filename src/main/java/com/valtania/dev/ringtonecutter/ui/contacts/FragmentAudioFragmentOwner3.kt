package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.fragment.app.Fragment

/**
 * Works like FragmentAudioFragmentOwner1: each call returns the one fragment supplied.
 */
class FragmentAudioFragmentOwner3(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
