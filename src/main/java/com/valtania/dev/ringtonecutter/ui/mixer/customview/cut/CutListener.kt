/*
 * Declares callbacks carrying float values for cut range changes, touch start, duration and seek
 * position.
 */
package com.valtania.dev.ringtonecutter.ui.mixer.customview.cut

interface CutListener {
    fun onChangingCut(start: Float, end: Float)
    fun onChangeCut(start: Float, end: Float)
    fun onStartTouchCutBar()
    fun onDuration(duration: Float)
    fun onSeekTo(progress: Float)
}
