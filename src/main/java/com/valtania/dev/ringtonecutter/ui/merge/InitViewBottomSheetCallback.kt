/*
 * Bottom-sheet callback whose state-change and slide handlers are empty, so sheet movement
 * triggers nothing.
 */
package com.valtania.dev.ringtonecutter.ui.merge

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class InitViewBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {

    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
