/*
 * Runs when a mixer track is picked. It points the cut view at that track's path and index and
 * records the selection. A fixed cut range is copied to the cut view and the app player, the
 * track's volume goes on the seek bar, and the view is then set up with the path.
 */
package com.valtania.dev.ringtonecutter.ui.mixer

import com.valtania.dev.ringtonecutter.ui.common.AppPlayer
import kotlin.math.roundToInt

internal class FragmentMixerViewClickTask(
    private val view: FragmentMixerView,
    private val position: Int,
) : Runnable {
    override fun run() {
        view.binding.cutView.setAudioPath(view.paths[position], position)
        view.position = position
        val list = view.mixPlayer.getMixerInformation()
        if (list[position].isFixDuration) {
            view.start = list[position].minCut
            view.end = list[position].maxCut
            view.binding.cutView.setCurrentProgress(view.start.toFloat(), view.end.toFloat())
            view.appPlayer.setRange(view.start, view.end)
        }
        view.binding.seekBarCut.post {
            // Volume is a 0..1 float shown as a percent, so 0.75f becomes 75; a missing media
            // counts as 1f, which gives 100.
            view.binding.seekBarCut.progress = ((list[position].media?.volume ?: 1f) * 100).roundToInt()
        }
        view.init(view.paths[position])
    }
}
