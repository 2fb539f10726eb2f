/*
 * Callback contract for receiving a single MotionEvent passed through getTouchCoordinates.
 */
package com.valtania.dev.ringtonecutter.ui.merge.callback;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
    public void getTouchCoordinates(MotionEvent ev);
}
