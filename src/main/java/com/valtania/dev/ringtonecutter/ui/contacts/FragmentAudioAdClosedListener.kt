/*
 * A do-nothing ad close callback, so closing the ad triggers no further action.
 */
package com.valtania.dev.ringtonecutter.ui.contacts

import com.ads.control.AdmobHelp

internal object FragmentAudioAdClosedListener : AdmobHelp.AdCloseListener {
    override fun onAdClosed() {}
}
