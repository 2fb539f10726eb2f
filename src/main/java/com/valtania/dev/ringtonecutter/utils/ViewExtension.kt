/*
 * Helpers for activities, fragments and views. They create the main view model, check and request
 * the system-settings write permission, observe LiveData with the right lifecycle owner, and offer
 * two ways to ignore repeated clicks.
 */
package com.valtania.dev.ringtonecutter.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.valtania.dev.ringtonecutter.MyApp
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel

/**
 * Shared by every singleClick call on every view, so a tap on one view also blocks taps on any
 * other view for 500 ms.
 */
private var mLastClickTime: Long = 0

fun AppCompatActivity.createViewModel(clz: Class<MainViewModel>): MainViewModel {
    return ViewModelProvider(this).get(clz)
}


fun checkWriteSystemSetting(context: Context = MyApp.self()): Boolean {
    // Before API 23 there is no runtime check, so this returns true.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        true
    } else
        Settings.System.canWrite(context)
}

fun Activity.openWriteSettingPermission(requestCode: Int = Constant.REQUEST_CODE_OPEN_SETTINGS_SYSTEM) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        startActivityForResult(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS), requestCode)
    }
}

fun <T> AppCompatActivity.observer(liveData: LiveData<T>, onChange: (T) -> Unit) {
    liveData.observe(this) {
        onChange(it)
    }
}

fun <T> Fragment.observer(liveData: LiveData<T>, onChange: (T) -> Unit) {
    // Uses the view lifecycle, so call it only while the fragment has a view. Observers stop when
    // that view is destroyed.
    liveData.observe(viewLifecycleOwner) {
        onChange(it)
    }
}

fun MainActivity.listenPhoneState(onStateChange: (state: BasePhoneState.State) -> Unit) {
    observer(livePhoneState) {
        it?.let { onStateChange.invoke(it) }
    }
}

fun MainActivity.listenAudioFocus(onStateChange: (state: BaseAudioFocus.State) -> Unit) {
    observer(liveAudioFocus) {
        it?.let { onStateChange.invoke(it) }
    }
}




fun avoidDoubleClick(view: View, delayTime: Long) {
    if (!view.isClickable) {
        return
    }

    // Turns clicks off and turns them back on after delayTime. A view that is already unclickable
    // returns early, so no second re-enable is queued.
    view.isClickable = false
    view.postDelayed({ view.isClickable = true }, delayTime)
}

fun View.singleClick(callBack:()->Unit){

    // The timestamp moves only on accepted clicks, and elapsedRealtime is not affected by changes
    // to the wall clock.
    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
        return
    }
    mLastClickTime = SystemClock.elapsedRealtime()
    callBack()
}
