/*
 * Holds one app's label, optional icon drawable and package name.
 */
package com.valtania.dev.ringtonecutter.data.model

import android.graphics.drawable.Drawable

data class AppInfo(
    val label: String = "App name",
    val icon: Drawable? = null,
    val packageName: String = ""
)
