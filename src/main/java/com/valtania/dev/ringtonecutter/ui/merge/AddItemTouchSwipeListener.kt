/*
 * Swipe listener for the merge list. Both callbacks are empty, so opening or closing swipe options
 * has no effect.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener

class AddItemTouchSwipeListener : RecyclerTouchListener.OnSwipeListener {
    override fun onSwipeOptionsClosed() {

    }

    override fun onSwipeOptionsOpened() {

    }
}
