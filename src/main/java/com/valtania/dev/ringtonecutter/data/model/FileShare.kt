/*
 * Pairs an optional file with an AppInfo entry.
 */
package com.valtania.dev.ringtonecutter.data.model

import java.io.File

data class FileShare(
    val file: File? = null,
    val appInfo: AppInfo
)
