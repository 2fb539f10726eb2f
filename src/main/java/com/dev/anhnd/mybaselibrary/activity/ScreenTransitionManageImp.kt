package com.dev.anhnd.mybaselibrary.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Screens are fragments added over the activity's container, one back-stack entry each.
 */
class ScreenTransitionManageImp(private val fragmentManager: FragmentManager, private val containerId: Int) {

    fun transitionTo(fragment: Fragment, enterAnim: Int, exitAnim: Int) {
        fragmentManager.beginTransaction()
            .setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
            .add(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    fun getScreenCount(): Int = fragmentManager.backStackEntryCount

    fun backScreen() {
        fragmentManager.popBackStack()
    }

    fun backToActivityRoot() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
