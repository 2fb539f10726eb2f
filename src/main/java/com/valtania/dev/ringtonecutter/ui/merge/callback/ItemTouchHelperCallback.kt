/*
 * Adapts ItemTouchHelper's gesture callbacks to the three ItemTouchListener calls, passing adapter
 * positions through unchanged.
 */
package com.valtania.dev.ringtonecutter.ui.merge.callback

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drives an [ItemTouchListener] from an ItemTouchHelper: drag up/down moves a row, a swipe left
 * or right removes it.
 */
class ItemTouchHelperCallback(private val listener: ItemTouchListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning true accepts each step, so dragging row 0 to 2 gives onMove(0, 1) and then
        // onMove(1, 2).
        listener.onMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.swipe(viewHolder.adapterPosition, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs when a drag or swipe ends, so onMoved fires once per gesture, after the last
        // onMove.
        listener.onMoved()
    }
}
