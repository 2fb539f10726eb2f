/*
 * Application entry that stores itself for self(), sets the player's content URI authority, then
 * initializes base helpers and the RingtoneCutter preferences.
 */
package com.valtania.dev.ringtonecutter

import android.app.Application
import com.valtania.dev.ringtonecutter.utils.share_preference.initBaseApplication
import com.valtania.dev.ringtonecutter.utils.share_preference.initPrefData
import com.dalvoza.mix_exo_player.MixPlayer

class MyApp : Application() {
    companion object {
        private lateinit var INSTANCE : MyApp
        /**
         * Throws until onCreate assigns INSTANCE, because the field is lateinit.
         */
        fun self() = INSTANCE
    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        MixPlayer.URI_AUTHORITY = "com.valtania.dev.ringtonecutter.provider"
        initBaseApplication(this)
        initPrefData(this, "RingtoneCutter")
    }
}
