/*
 * Describes one audio item by id, name, duration, size, path and uri, plus mutable playing and
 * selection flags.
 */
package com.valtania.dev.ringtonecutter.data.model

import android.net.Uri

data class Audio(
    var id: Long = 0,
    var name: String = "",
    val duration: Long = 0,
    val durationFormat: String = "",
    var size: Long = 0,
    var path: String = "",
    val uri: Uri? = null,
    var isPlaying: Boolean = false,
    var isSelected: Boolean = false
)
