/*
 * Used in FragmentAudio to make the fragment itself the store owner for SetAsViewModel.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.fragment.app.Fragment

/**
 * Works like FragmentAudioAudioVmFragmentOwner: each call returns the one fragment supplied.
 */
class FragmentAudioSetAsVmFragmentOwner(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
