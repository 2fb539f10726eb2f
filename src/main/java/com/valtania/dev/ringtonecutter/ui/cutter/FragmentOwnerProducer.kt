/*
 * Function that returns the same wrapped fragment every time it is invoked.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
