/*
 * Records a path, string from/to bounds, a duration and an update flag.
 */
package com.valtania.dev.ringtonecutter.data.model

data class AudioCutInfo(
    val path: String = "",
    var from: String = "",
    var to: String = "",
    var duration: Long = 0,
    var update: Boolean = false
)
