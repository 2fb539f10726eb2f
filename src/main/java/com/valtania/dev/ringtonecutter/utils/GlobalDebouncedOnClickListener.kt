package com.valtania.dev.ringtonecutter.utils

import android.view.View

abstract class GlobalDebouncedOnClickListener
@JvmOverloads
constructor(private val delayBetweenClicks: Long = DEFAULT_DELAY_BETWEEN_CLICKS) :
        View.OnClickListener {


    /**
     * All clicks should be handled in [onDebouncedClick] instead.
     * The last click time is shared by all instances.
     */
    @Deprecated(
        "onDebouncedClick should be overridden instead.",
        ReplaceWith("onDebouncedClick(v)")
    )
    // The check and update read lastClickTimestampGlobal, so a click on any instance starts the
    // wait for every other instance too.
    override fun onClick(v: View) {
        val currentClickTimestamp = System.currentTimeMillis()
        // As in DebouncedOnClickListener, a dropped click still moves the shared timestamp
        // forward.
        if (lastClickTimestampGlobal == -1L ||
            currentClickTimestamp >= lastClickTimestampGlobal + delayBetweenClicks) {
            onDebouncedClick(v)
        }
        lastClickTimestampGlobal = currentClickTimestamp
    }

    /**
     * A single click event is detected. You can handle the click event.
     */
    abstract fun onDebouncedClick(v: View)

    private companion object {

        private const val DEFAULT_DELAY_BETWEEN_CLICKS = 400L

        private var lastClickTimestampGlobal = -1L
    }
}
