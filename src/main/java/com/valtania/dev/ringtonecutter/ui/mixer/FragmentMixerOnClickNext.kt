/*
 * Leaves the mixer for FragmentMixerView. When isMixReady is true, it first hides the keyboard and
 * waits 500 ms. Then, on the main thread, it stops and releases playback, resets the adapter's
 * play state and fades to the next screen.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import com.valtania.dev.ringtonecutter.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FragmentMixer.onClickNextAction() {
    if (isMixReady) {
        hideKeyboard()
        delay(500)
    }
    withContext(Dispatchers.Main) {
        stop()
        release()
        adapter.resetPlay(false)
        screenTransitionManageImp.transitionTo(
            FragmentMixerView(),
            R.anim.enter_fade_in,
            R.anim.exit_fade_out
        )
    }
}
