/*
 * Ad-close callback that takes no action when the ad closes.
 */
package com.valtania.dev.ringtonecutter.ui.cutter

import com.ads.control.AdmobHelp

internal object CutAdCloseListener : AdmobHelp.AdCloseListener {
    override fun onAdClosed() {

    }
}
