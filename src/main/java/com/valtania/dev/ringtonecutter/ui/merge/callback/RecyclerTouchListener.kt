package com.valtania.dev.ringtonecutter.ui.merge.callback

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Touch listener of a list of rows: a tap on a row reaches [OnRowClickListener.onRowClicked]; a
 * horizontal fling on a row opens its swipe options and the next touch closes them
 * ([OnSwipeListener]).
 */
class RecyclerTouchListener(activity: Activity, private val recyclerView: RecyclerView) :
    RecyclerView.SimpleOnItemTouchListener(), OnActivityTouchListener {

    private var rowClickListener: OnRowClickListener? = null
    private var swipeListener: OnSwipeListener? = null
    private var isOptionsOpen = false

    private val detector = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val position = recyclerView.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) rowClickListener?.onRowClicked(position)
            return false
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) > abs(velocityY) && !isOptionsOpen) {
                isOptionsOpen = true
                swipeListener?.onSwipeOptionsOpened()
            }
            return false
        }
    })

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        rowClickListener = listener
        return this
    }

    fun setSwipeListener(listener: OnSwipeListener): RecyclerTouchListener {
        swipeListener = listener
        return this
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        getTouchCoordinates(e)
        detector.onTouchEvent(e)
        return false
    }

    override fun getTouchCoordinates(ev: MotionEvent) {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && isOptionsOpen) {
            isOptionsOpen = false
            swipeListener?.onSwipeOptionsClosed()
        }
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
