/*
 * Extensions for Activity error logging and for making a View visible.
 */
package com.dev.anhnd.mybaselibrary.view

import android.app.Activity
import android.util.Log
import android.view.View

const val TAG_LOG = "My_Base_Library_Log"

fun Activity.loge(message: Any) {
    // The tag joins TAG_LOG and the class simple name with no separator.
    Log.e(TAG_LOG + this::class.java.simpleName, message.toString())
}

fun View.visible() {
    visibility = View.VISIBLE
}
