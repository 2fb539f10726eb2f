/*
 * Shows a bottom sheet with four targets for one audio (ringtone, contact, alarm, notification)
 * and routes the tapped one. Ringtone, alarm and notification first need the write-settings
 * permission. They then open a DialogSetAudio child dialog, which reports back through onSuccess
 * or onCancel. The contact target instead moves to the contacts screen through the activity and
 * the view model. Results reach the opener's SetAsListener, and each success also advances a
 * preference counter that picks between an interstitial ad and the rating dialog.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ads.control.AdmobHelp
import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.AppInfo
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.DialogSetAsBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.SpaceItemDecorationWidth
import com.valtania.dev.ringtonecutter.ui.contacts.FragmentContacts
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.checkWriteSystemSetting
import com.valtania.dev.ringtonecutter.utils.openWriteSettingPermission
import com.valtania.dev.ringtonecutter.utils.share_preference.getBooleanClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getIntClass
import com.valtania.dev.ringtonecutter.utils.share_preference.getPrefData
import com.valtania.dev.ringtonecutter.utils.share_preference.putPrefData
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel

/**
 * activity, viewModel and listener are all needed by the tap handlers; the defaults only let the
 * class be built with no arguments.
 */
class DialogSetAs(
    private val activity: MainActivity? = null,
    private val currentAudio: Audio = Audio(),
    private val viewModel: MainViewModel? = null,
    private val listener: SetAsListener? = null
) : BaseDialog<DialogSetAsBinding>(), DialogSetAudio.SetAudioListener {
    companion object {
        private val TAG: String = DialogSetAs::class.java.simpleName

        /**
         * These are adapter positions. The AppInfo list built in initView must keep the order
         * ringtone, contact, alarm, notification, or a tap runs the wrong action.
         */
        const val RINGTONE = 0
        const val CONTACT = 1
        const val ALARM = 2
        const val NOTIFICATION = 3

    }

    /**
     * Holds the most recent DialogSetAudio; each new tap replaces it.
     */
    private var dialog: DialogSetAudio? = null
    private var mAppInfos: List<AppInfo> = emptyList()
    private lateinit var mAdapterAppInfo: AdapterAppInfo

    /**
     * Matches the tapped position against the constants above. Without the write-settings
     * permission it opens the permission screen instead, and the user has to tap again afterwards.
     * Positions outside 0..3 do nothing.
     */
    private val mAppInfoListener = object : AdapterAppInfo.AppInfoListener {
        override fun onItemClick(position: Int) {
            val uri = currentAudio.uri
            when(position) {
                    RINGTONE -> {
                        if (checkWriteSystemSetting())
                            onClickRingtone(uri)
                        else
                        activity!!.openWriteSettingPermission()
                    }
                    CONTACT -> onClickContact()
                    ALARM -> {
                        if (checkWriteSystemSetting())
                            onClickAlarm(uri)
                        else
                        activity!!.openWriteSettingPermission()
                    }
                    NOTIFICATION -> {
                        if (checkWriteSystemSetting())
                            onClickNotification(uri)
                        else
                        activity!!.openWriteSettingPermission()
                    }
                    else -> { }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the root view focusable so it receives keys. Back on key-down dismisses and other
        // key-downs pass on. Every event that is not key-down, such as key-up, is consumed.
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
    /**
     * Full screen width with a fixed _248sdp height, anchored to the bottom on a transparent
     * background.
     */
    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            WindowManager.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen._248sdp).toInt(),
            Gravity.BOTTOM,
            android.R.color.transparent,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun getLayoutId(): Int = R.layout.dialog_set_as

    override fun initView() {
        // As DialogDelete: one restored through the no-argument constructor has no audio, it closes.
        if (listener == null) return dismiss()
        // Lets the layout's data-bound clicks reach onClickCancel.
        binding.listener = this
        // Makes a horizontal row with _10sdp spacing between the items.
        binding.rvSetAs.addItemDecoration(
            SpaceItemDecorationWidth(resources.getDimension(R.dimen._10sdp).toInt())
        )
        binding.rvSetAs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSetAs.setHasFixedSize(true)
        // The order here fixes the position each item reports, which onItemClick compares with
        // RINGTONE, CONTACT, ALARM and NOTIFICATION.
        mAppInfos = arrayListOf(
            AppInfo(
                "Ringtone",
                resources.getDrawable(R.drawable.ic_ringtone, null)
            ),
            AppInfo(
                    "Contact",
            resources.getDrawable(R.drawable.ic_contact, null)
            ),
            AppInfo(
                    "Alarm",
            resources.getDrawable(R.drawable.ic_alarm, null)
            ),
            AppInfo(
                "Notification",
                resources.getDrawable(R.drawable.ic_notification, null)
            )
        )
        mAdapterAppInfo = AdapterAppInfo(mAppInfos, mAppInfoListener)
        binding.rvSetAs.adapter = mAdapterAppInfo
    }

    /**
     * Ignores clicks from a view that is not visible; otherwise it notifies the opener and closes.
     */
    fun onClickCancel(view: View) {
        if (view.visibility != View.VISIBLE)
            return
        listener?.onCancel()
        dismiss()
    }

    fun onClickRingtone(uri: Uri?) {
        // TYPE_SET_AS_RINGTONE is the type code that DialogSetAudio.setAsAudio and onSuccess below map
        // to the ringtone.
        dialog = DialogSetAudio(
            R.drawable.ic_header_ringtone,
            getString(R.string.title_ringtone),
            getString(R.string.content_ringtone),
            uri,
            Constant.TYPE_SET_AS_RINGTONE
        )
        // The listener is registered before show because DialogSetAudio.initView closes itself
        // when its listener is null. Showing it in the child fragment manager ties it to this
        // dialog.
        dialog?.run {
            listener = this@DialogSetAs
            show(this@DialogSetAs.childFragmentManager, "DialogSetAudio")
        }
    }

    /**
     * Needs a non-null activity and view model. Opens the contacts screen with a fade and sets
     * isFromMain to false. It then hands the current audio to the view model, notifies the opener
     * and closes.
     */
    fun onClickContact() {
        activity!!.screenTransitionManageImp.transitionTo(FragmentContacts(), R.anim.enter_fade_in, R.anim.exit_fade_out)
        viewModel!!.isFromMain.value = false
        viewModel.addAudioToContact(currentAudio)
        listener?.onOpenContact()
        dismiss()
    }

    fun onClickAlarm(uri: Uri?) {
        // TYPE_SET_AS_ALARM selects the alarm in setAsAudio and onSuccess.
        dialog = DialogSetAudio(
            R.drawable.ic_header_alarm,
            getString(R.string.title_alarm),
            getString(R.string.content_alarm),
            uri,
            Constant.TYPE_SET_AS_ALARM
        )
        dialog?.run {
            listener = this@DialogSetAs
            show(this@DialogSetAs.childFragmentManager, "DialogSetAudio")
        }
    }

    fun onClickNotification(uri: Uri?) {
        // TYPE_SET_AS_NOTIFICATION selects the notification in setAsAudio and onSuccess.
        dialog = DialogSetAudio(
            R.drawable.ic_header_notification,
            getString(R.string.title_notification),
            getString(R.string.content_notification),
            uri,
            Constant.TYPE_SET_AS_NOTIFICATION
        )
        dialog?.run {
            listener = this@DialogSetAs
            show(this@DialogSetAs.childFragmentManager, "DialogSetAudio")
        }
    }

    override fun onSuccess(type: Int) {
        // Every second success shows an interstitial; otherwise ask for a rating until the app is rated
        var i = getPrefData(getIntClass(), "SHOW_AD", 0) as Int
        i += 1
        putPrefData("SHOW_AD", i)
        if (i % 2 == 0) {
            AdmobHelp.getInstance().showInterstitialAd(object : AdmobHelp.AdCloseListener {
                override fun onAdClosed() {}

            })
        } else {
            if (!(getPrefData(getBooleanClass(), "isRate") as Boolean)) {
                DialogRating().show(activity!!.supportFragmentManager, "RatingDialog")
            } else {
                AdmobHelp.getInstance().showInterstitialAd(object : AdmobHelp.AdCloseListener {
                    override fun onAdClosed() {}

                })
            }
        }

        // Turns the type code back into a message for the opener. Contact sends an empty message
        // and an unmatched code sends nothing, but the dialog still closes.
        when (type) {
            Constant.TYPE_SET_AS_RINGTONE -> {
                listener?.onSuccess("Set ringtone success")
            }
            Constant.TYPE_SET_AS_CONTACT -> {
                listener?.onSuccess("")
            }
            Constant.TYPE_SET_AS_ALARM -> {
                listener?.onSuccess("Set alarm success")
            }
            Constant.TYPE_SET_AS_NOTIFICATION -> {
                listener?.onSuccess("Set notification success")
            }
        }
        dismiss()
    }

    /**
     * A cancel in the child dialog is only forwarded; this dialog stays open.
     */
    override fun onCancel() {
        listener?.onCancel()
    }

    /**
     * Runs on every teardown, so the opener also receives onCancel after onSuccess or
     * onOpenContact.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onCancel()
    }

    /**
     * Callback to the opener: onOpenContact after the contact flow and onSuccess with a message
     * after a system sound is set. onCancel comes from the cancel button, from a child cancel and
     * from view teardown.
     */
    interface SetAsListener {
        fun onOpenContact()
        fun onSuccess(msg: String)
        fun onCancel()
    }
}
