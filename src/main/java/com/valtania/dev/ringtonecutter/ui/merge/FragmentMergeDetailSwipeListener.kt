/*
 * Supplies a swipe listener whose opened and closed callbacks do nothing, so changes in the swipe
 * options trigger no action here.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener

/**
 * Implements [RecyclerTouchListener.OnSwipeListener]
 * with methods that do nothing.
 */
class FragmentMergeDetailSwipeListener internal constructor() :
    RecyclerTouchListener.OnSwipeListener {
    override fun onSwipeOptionsClosed() = Unit
    override fun onSwipeOptionsOpened() = Unit
}
