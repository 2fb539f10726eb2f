/*
 * Holds a row-click listener and a swipe-options listener, set by chained calls, while touch
 * interception keeps RecyclerView's default pass-through.
 */
package com.valtania.dev.ringtonecutter.ui.merge.callback

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * Touch listener of a list of rows; it holds the row-click and swipe-options listeners that the
 * merge screens hand it (both do nothing there, so it adds no gesture of its own).
 */
class RecyclerTouchListener(activity: Activity, recyclerView: RecyclerView) :
    RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Both stay null until set, and a second setter call replaces the earlier listener.
     */
    private var rowClickListener: OnRowClickListener? = null
    private var swipeListener: OnSwipeListener? = null

    /**
     * Returns this so the setters chain, as they do in the merge screens.
     */
    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        rowClickListener = listener
        return this
    }

    fun setSwipeListener(listener: OnSwipeListener): RecyclerTouchListener {
        swipeListener = listener
        return this
    }

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    interface OnSwipeListener {
        fun onSwipeOptionsClosed()
        fun onSwipeOptionsOpened()
    }
}
