/*
 * One mix track: file path, start offset, its player and loaded length, plus an optional cut where
 * -1 in either bound plays the whole file.
 */
package com.dalvoza.mix_exo_player

import com.google.android.exoplayer2.SimpleExoPlayer

data class MixerItem(var path: String = "", var offset: Long = 0L) {
    var duration = 0L

    var media: SimpleExoPlayer? = null

    var minCut = -1L
    var maxCut = -1L

    val isFixDuration
        get() = maxCut != -1L && minCut != -1L

    /**
     * Example: cut 2000 to 7000 gives 5000.
     */
    fun getFixDuration(): Long {
        return if (maxCut != -1L && minCut != -1L) {
            maxCut - minCut
        } else {
            duration
        }
    }
}
