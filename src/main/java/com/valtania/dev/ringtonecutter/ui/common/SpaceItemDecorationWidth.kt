/*
 * Adds space px to the left of every item except the first, so gaps fall only between neighbouring
 * items.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal gap of space px between the items of a horizontal list.
 */
class SpaceItemDecorationWidth(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position gets -1, so like position 0 it gets no left offset.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
    }
}
