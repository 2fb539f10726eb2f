/*
 * Seek bar that implements its own change listener with empty callbacks, so all of its behavior
 * comes from AppCompatSeekBar.
 */
package com.valtania.dev.ringtonecutter.ui.mixer.customview.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Custom [SeekBar] view that also acts as its own
 * [SeekBar.OnSeekBarChangeListener] with empty callbacks.
 */
class SeekBarIndicatorView : AppCompatSeekBar, SeekBar.OnSeekBarChangeListener {

    companion object {
        private val TAG = SeekBarIndicatorView::class.java.simpleName
    }

    /**
     * The shorter constructors chain here with null attributes or zero default style, so only this
     * one calls the superclass.
     */
    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) : super(ctx, attrs, defStyle)

    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context) : this(ctx, null)

    /**
     * Even when this view is set as the listener, progress, start and stop events trigger nothing.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
