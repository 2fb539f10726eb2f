/*
 * Row-click handler for the merge list's touch listener. Both callbacks are empty, so taps on rows
 * and on their independent views do nothing.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener

class AddItemTouchRowClickListener : RecyclerTouchListener.OnRowClickListener {
    override fun onIndependentViewClicked(independentViewID: Int, position: Int) {

    }

    override fun onRowClicked(position: Int) {

    }
}
