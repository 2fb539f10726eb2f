/*
 * Declares callbacks for moving an item between positions, for the end of a move, and for swipes
 * with a direction.
 */
package com.valtania.dev.ringtonecutter.ui.merge.callback

interface ItemTouchListener {

    fun onMove(oldPosition: Int, newPosition: Int)
    fun onMoved()
    fun swipe(position: Int, direction: Int)
}
