/*
 * Pairs a name with an integer typeWork code.
 */
package com.valtania.dev.ringtonecutter.data.model

data class CreateAudio(
    val name: String,
    val typeWork: Int
)
