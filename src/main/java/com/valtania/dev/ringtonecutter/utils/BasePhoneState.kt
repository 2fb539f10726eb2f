/*
 * Watches the telephony call state for the whole process and republishes it as LiveData:
 * listenPhoneState builds one listener, keeps it in phoneStateListener and registers it with
 * TelephonyManager, and that listener maps the two call codes onto State with postValue, so
 * callbacks from any thread are allowed.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData

/**
 * Call state: STATE_INCOMING while a call rings, STATE_IDLE when no call is left. An answered call
 * changes nothing, so it stays as it was while ringing.
 */
object BasePhoneState {

    enum class State {
        STATE_IDLE,
        STATE_INCOMING
    }

    val livePhoneState = MutableLiveData<State>()

    private var phoneStateListener: PhoneStateListener? = null

    fun listenPhoneState(context: Context) {
        // Only the first call registers; later ones return here, so a second context never adds a
        // listener.
        if (phoneStateListener != null) return
        val listener = object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                when (state) {
                    TelephonyManager.CALL_STATE_RINGING -> livePhoneState.postValue(State.STATE_INCOMING)
                    TelephonyManager.CALL_STATE_IDLE -> livePhoneState.postValue(State.STATE_IDLE)
                }
            }
        }
        phoneStateListener = listener
        // The application context keeps this object from holding on to a caller's activity.
        val telephonyManager = context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
    }
}
