/*
 * Declares callbacks for mixer bar drag start, moved positions with an interaction flag, drag end,
 * audio clicks and progress.
 */
package com.valtania.dev.ringtonecutter.ui.mixer.customview.mix

interface MixerListener {
    fun onMixerBarStartMoving()
    fun onMixerBarMoved(firstProgress: Long, secondProgress: Long, isInteracted: Boolean)
    fun onMixerBarEndMoving()
    fun onClickAudio(position: Int, startReal: Float, endReal: Float)
    fun onProgress(progress: Float)
}
