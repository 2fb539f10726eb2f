/*
 * Shows a centred confirmation card with an icon, title and text, and on save writes the given uri
 * as the system default sound for the given type through RingtoneManager. The opener must set
 * listener before showing the dialog, since initView closes it when the listener is null.
 * onSuccess carries the type back so the opener can choose its message. Saving checks the
 * write-settings permission again. If the permission is missing, it opens the permission screen
 * and keeps the dialog open.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.MyApp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.DialogSetBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.checkWriteSystemSetting
import com.valtania.dev.ringtonecutter.utils.openWriteSettingPermission

/**
 * type should be one of the TYPE_SET_AS_ codes that setAsAudio handles; any other value skips the
 * write but still reports success.
 */
class DialogSetAudio(
    val icon: Int = 0,
    val title: String = "",
    val content: String = "",
    val uri: Uri? = null,
    val type: Int = 0
) : BaseDialog<DialogSetBinding>() {
    companion object {
        private val TAG: String = DialogSetAudio::class.java.simpleName
    }

    var listener: SetAudioListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same key handling as DialogSetAs: Back on key-down dismisses, other key-downs pass on,
        // and every other event is consumed.
        this.view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener(object : View.OnKeyListener {
                override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event?.action == KeyEvent.ACTION_DOWN) {
                        return when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                dismiss()
                                true
                            }
                            else -> false
                        }
                    }
                    return true
                }

            })
        }
    }
    override fun getLayoutId(): Int = R.layout.dialog_set

    /**
     * A fixed _272sdp by _224sdp card, centred on a transparent background.
     */
    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            resources.getDimension(R.dimen._272sdp).toInt(),
            resources.getDimension(R.dimen._224sdp).toInt(),
            Gravity.CENTER,
            android.R.color.transparent,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun initView() {
        // As DialogDelete: one restored through the no-argument constructor has no audio, it closes.
        if (listener == null) return dismiss()
        binding.listener = this

        // Glide loads the drawable resource id in icon into the header image.
        Glide
            .with(this)
            .load(icon)
            .into(binding.ivHeader)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    fun onClickCancel(view: View) {
        if (view.visibility != View.VISIBLE)
            return
        listener?.onCancel()
        dismiss()
    }

    /**
     * On save the write happens first, then onSuccess(type), then dismiss. Without the permission
     * nothing is written and the dialog stays open. That branch casts context to MainActivity, so
     * the host must be one.
     */
    fun onClickSave(view: View) {
        if (view.visibility != View.VISIBLE)
            return
        if (checkWriteSystemSetting() ) {
            setAsAudio(MyApp.self(), uri, type)
            listener?.onSuccess(type)
            dismiss()
        } else {
            (context as MainActivity).openWriteSettingPermission()
        }

    }

    // type codes: TYPE_SET_AS_RINGTONE, TYPE_SET_AS_ALARM, TYPE_SET_AS_NOTIFICATION
    private fun setAsAudio(context: Context, uri: Uri?, type: Int) {
        // Writes through the application context from MyApp.self(). Each code maps to one
        // RingtoneManager type, and an unmatched code changes nothing.
        when (type) {
            Constant.TYPE_SET_AS_RINGTONE -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri)
            }
            Constant.TYPE_SET_AS_ALARM -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, uri)

            }
            Constant.TYPE_SET_AS_NOTIFICATION -> {
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, uri)
            }
        }

    }

    interface SetAudioListener {
        fun onSuccess(type: Int)
        fun onCancel()
    }
}
