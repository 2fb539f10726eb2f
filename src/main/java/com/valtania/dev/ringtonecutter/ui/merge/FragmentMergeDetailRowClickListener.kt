/*
 * Supplies a row click listener whose callbacks do nothing, so attaching it gives no response to
 * taps.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import com.valtania.dev.ringtonecutter.ui.merge.callback.RecyclerTouchListener

/**
 * Implements [RecyclerTouchListener.OnRowClickListener]
 * with methods that do nothing.
 */
class FragmentMergeDetailRowClickListener internal constructor() :
    RecyclerTouchListener.OnRowClickListener {
    /**
     * Both callbacks return Unit without reading the position or view id.
     */
    override fun onRowClicked(position: Int) = Unit
    override fun onIndependentViewClicked(independentViewID: Int, position: Int) = Unit
}
