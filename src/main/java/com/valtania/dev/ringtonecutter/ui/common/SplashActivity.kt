/*
 * Splash screen that draws its content under the status bar, initializes the ad helper, and plays
 * a slide-up animation on the logo image. A main-looper Handler schedules the ad request, and the
 * ad's close callback is the only path onward to MainActivity. onDestroy clears the Handler so a
 * pending request does not run after the activity is gone.
 */
package com.valtania.dev.ringtonecutter.ui.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.ads.control.AdmobHelp
import com.valtania.dev.ringtonecutter.R

class SplashActivity : AppCompatActivity() {
    /**
     * Main-looper handler, so the delayed block runs on the UI thread and can be cancelled in
     * onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the layout extend under the status bar while keeping insets stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // API 21+ sets a bar color directly; older versions fall back to the translucent-status
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = 0x44000000
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
        setContentView(R.layout.activity_splash)
        // Initialized here so the helper is set up before the delayed request runs.
        AdmobHelp.getInstance().init(this)
        val anim = AnimationUtils.loadAnimation(this, R.anim.slideup)
        findViewById<ImageView>(R.id.imageView).startAnimation(anim)


        // After 4000 ms an interstitial is requested. MainActivity starts, and the splash
        // finishes, only inside onAdClosed; a splash closed before then cancels it.
        handler.postDelayed({
            AdmobHelp.getInstance().showInterstitialAd(object : AdmobHelp.AdCloseListener {
                override fun onAdClosed() {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            })
        }, 4000)
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
