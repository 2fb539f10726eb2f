/*
 * Ignores clicks that come too soon after the previous one. Subclasses implement onDebouncedClick,
 * which onClick calls only once the delay has passed, and View.onDebouncedClick wraps a lambda in
 * such a listener. Each instance keeps its own last-click time.
 */
package com.valtania.dev.ringtonecutter.utils

import android.view.View

abstract class DebouncedOnClickListener
@JvmOverloads
constructor(private val delayBetweenClicks: Long = DEFAULT_DELAY_BETWEEN_CLICKS) :
    View.OnClickListener {

    // -1 means no click yet, so the first click always passes.
    private var lastClickTimestamp = -1L

    /**
     * All clicks should be handled in [onDebouncedClick] instead.
     */
    @Deprecated(
            "onDebouncedClick should be overridden instead.",
            ReplaceWith("onDebouncedClick(v)")
    )
    override fun onClick(v: View) {
        val currentClickTimestamp = System.currentTimeMillis()
        if (lastClickTimestamp == -1L ||
                currentClickTimestamp >= lastClickTimestamp + delayBetweenClicks) {
            onDebouncedClick(v)
        }
        // This is set even for ignored clicks, so steady tapping keeps extending the quiet period:
        // with 400 ms, clicks at 1000, 1300, 1650 and 2100 fire only at 1000 and 2100.
        lastClickTimestamp = currentClickTimestamp
    }

    /**
     * A single click event is detected. You can handle the click event.
     */
    abstract fun onDebouncedClick(v: View)

    private companion object {

        private const val DEFAULT_DELAY_BETWEEN_CLICKS = 400L
    }
}

fun View.onDebouncedClick(action: (View) -> Unit) {
    setOnClickListener(object : DebouncedOnClickListener() {
        override fun onDebouncedClick(v: View) = action(v)
    })
}
