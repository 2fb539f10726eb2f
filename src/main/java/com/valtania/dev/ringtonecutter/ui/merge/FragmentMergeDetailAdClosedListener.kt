package com.valtania.dev.ringtonecutter.ui.merge

import com.ads.control.AdmobHelp

/**
 * [AdmobHelp.AdCloseListener] that does
 * nothing when the ad is closed.
 */
internal object FragmentMergeDetailAdClosedListener: AdmobHelp.AdCloseListener {
    /**
     * Empty body, so closing the ad starts no follow-up action.
     */
    override fun onAdClosed() {

    }
}
