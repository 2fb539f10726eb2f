/*
 * Lets FragmentAudio name itself as the owner whose store holds AudioViewModel, passed into
 * FragmentAudioAudioVmStoreProducer.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import androidx.fragment.app.Fragment

/**
 * Returns the fragment given at construction, the same instance on every call.
 */
class FragmentAudioAudioVmFragmentOwner(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
