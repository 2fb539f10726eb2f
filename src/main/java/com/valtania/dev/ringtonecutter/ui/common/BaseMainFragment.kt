/*
 * Gives every main-screen fragment the same plumbing: it turns view-model Events into loading and
 * message calls on the host activity, wraps the activity's AppPlayer and AudioHelper in playback
 * calls, and forwards status-bar, keyboard and fullscreen helpers. In onViewCreated it may apply a
 * custom status-bar color, observes viewModel.event for the view's lifetime, and registers itself
 * as the player listener. The player belongs to the activity, so whichever fragment calls init or
 * is created last receives its callbacks, and init releases any media loaded before. onDestroyView
 * stops and releases that shared player. backToMain leaves the screen and may request a back
 * interstitial.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import com.ads.control.AdmobHelp
import com.dev.anhnd.mybaselibrary.fragment.BaseFragment
import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.Event
import com.google.android.exoplayer2.SimpleExoPlayer
import com.valtania.dev.ringtonecutter.utils.AudioHelper
import com.valtania.dev.ringtonecutter.utils.createViewModel
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel

abstract class BaseMainFragment<BD: ViewDataBinding> : BaseFragment<BD, MainActivity>(), IBaseView, Observer<Event>,
    AppPlayer.IAppPlayerListener {
    companion object {
        private val TAG = BaseMainFragment::class.java.simpleName
    }

    /**
     * Built lazily from the host activity on first read, so it must not be touched before the
     * fragment is attached.
     */
    val viewModel by lazy { activity.createViewModel(MainViewModel::class.java) }
    /**
     * Lazy delegates cache the activity's instances on first use; these are not objects owned by
     * this fragment.
     */
    private val appPlayer: AppPlayer by lazy { activity.appPlayer }
    var currentPosition: Long? = 0L

    private val audioHelper: AudioHelper by lazy { activity.audioHelper }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isSetCustomColorStatusBar()) {
            setStatusBarColor(getStatusBarColor(), isDarkText())
        }
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on the next onViewCreated.
        viewModel.event.observe(viewLifecycleOwner, this)
        super.onViewCreated(view, savedInstanceState)
        // Registered after super.onViewCreated, so the most recently created fragment view takes
        // over player callbacks.
        activity.appPlayer.setListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stop runs before release so the audio request is dropped too; any exception from either
        // call is printed and does not interrupt view teardown.
        try {
            stop()
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun getStatusBarColor() = Color.WHITE
    open fun isDarkText() = true
    /**
     * Subclasses override these three; the custom color is applied only when this returns true,
     * and by default it returns false.
     */
    open fun isSetCustomColorStatusBar() = false

    /**
     * Has effect only on API 23+, where the light-status-bar flag exists. isLightStatusBar true sets
     * that flag, false clears just that bit and keeps the other visibility flags.
     */
    fun setStatusBarColor(color: Int = Color.BLACK, isLightStatusBar: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window? = activity.window
            window?.let {
                // A window with FLAG_TRANSLUCENT_STATUS ignores statusBarColor, and the color is
                // drawn only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so both flags are set before
                // the color.
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                var flags = it.decorView.systemUiVisibility
                flags = if (isLightStatusBar) {
                    flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                it.decorView.systemUiVisibility = flags
                it.statusBarColor = color
            }
        }
    }

    /**
     * A null event is ignored. Each event chooses show or hide from isLoading, so Event(false), as
     * sent by backToMain, hides the loading indicator.
     */
    override fun onChanged(event: Event?) {
        event?.let {
            if (it.isLoading) {
                onShowLoading()
            } else {
                onHideLoading()
            }
            it.message?.let {
                onShowMessage(it)
            }
        }
    }
    fun init(path: String) {
        // Only one media is held at a time: an existing player is stopped and released before the
        // new path is loaded.
        if (getMedia() != null) {
            stop()
            release()
        }
        // The screen that loads a file hears when it is loaded, also one uncovered again.
        appPlayer.setListener(this)
        appPlayer.init(path)
    }

    fun play(isSkipCheckNotReady: Boolean = true) {
        appPlayer.play(isSkipCheckNotReady)
    }

    /**
     * Pause and stop both drop the audio request before acting on the player.
     */
    fun pause() {
        audioHelper.stopRequestAudio()
        appPlayer.pause()
    }

    fun stop() {
        audioHelper.stopRequestAudio()
        appPlayer.stop()
    }

    fun release() {
        appPlayer.release()
    }

    fun reset() {
        // Passes true as the second argument, while seekTo passes whether the player is playing at
        // that moment.
        appPlayer.seek(0L, true)
    }

    fun seekTo(current: Long) {
        appPlayer.seek(current, appPlayer.isPlaying)
    }

    fun duration(): Long? {
        return appPlayer.getDuration()
    }

    fun getMedia(): SimpleExoPlayer? {
        return appPlayer.getMedia()
    }

    /**
     * Once loading finishes the player is paused, so a newly loaded file stays paused until play
     * is called.
     */
    override fun onLoadComplete() {
        pause()
    }

    override fun onShowLoading() {
        activity.showLoading()
    }

    override fun onHideLoading() {
        activity.hideLoading()
    }

    override fun onShowMessage(mess: String) {
        activity.showMessage(mess)
    }

    override fun onShowMessage(mess: Int) {
        activity.showMessage(mess)
    }

    override fun handleError(errorCode: Int?, throwable: Throwable?) {
        activity.handleError(errorCode, throwable)
    }

    fun changeFullscreenMode(isEnable: Boolean) {
        activity.changeFullscreenMode(isEnable)
    }

    fun hideKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = activity.currentFocus
        // The token comes from the currently focused view; with no focus it is null.
        imm.hideSoftInputFromWindow(v?.windowToken, 0)
    }

    fun showKeyboard() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput toggles, so this hides the keyboard if it is already showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun showKeyboard(editText: EditText) {
        // Focus is requested first because showSoftInput acts on the view that has focus.
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun backToMain(nameShare: String) {
        activity.setStatusBarColorForMain()
        activity.getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        // Sent before going back, so onChanged hides the loading indicator; the loading view is
        // also hidden directly below.
        viewModel.event.value = Event(false)
        if (activity.getLoading().visibility == View.VISIBLE) activity.getLoading().visibility = View.GONE
        activity.onBackPressed()
        // The back interstitial is shown at most twice per key
        val number: Int = activity.getSharedPreferences("ABCDEF", Context.MODE_PRIVATE).getInt(nameShare, 0)
        // The counter is read with default 0. First call: 0 is stored as 1 and the ad requested;
        // second: 1 becomes 2; third: 2 is not below 2, so nothing is written or shown.
        if (number < 2) {
            val count = number + 1
            activity.getSharedPreferences("ABCDEF", Context.MODE_PRIVATE).edit().putInt(nameShare, count).apply()
            AdmobHelp.getInstance().showInterstitialAdBack(object : AdmobHelp.AdCloseListener {
                // Closing the ad does nothing further; navigation already happened above.
                override fun onAdClosed() {
                }
            })
        }
    }
}
