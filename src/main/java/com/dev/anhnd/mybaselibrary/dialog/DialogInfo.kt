package com.dev.anhnd.mybaselibrary.dialog

/**
 * Window settings of a [BaseDialog]; animationRes -1 keeps the default window animation.
 */
class DialogInfo(val width: Int, val height: Int, val gravity: Int, val backgroundRes: Int, val animationRes: Int)
