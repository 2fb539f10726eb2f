/*
 * Shows a bottom-anchored dialog listing the apps that can take an ACTION_SEND share, for either a
 * file or plain text. getPackage asks the PackageManager for matching activities and turns each
 * into an AppInfo, which AdapterAppInfo shows in a horizontal RecyclerView. Tapping an entry posts
 * a FileShare pairing the file with the chosen app to the activity-scoped ShareWithViewModel and
 * closes the dialog. The cancel button and view teardown report to the listener through onCancel.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.content.Intent
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.AppInfo
import com.valtania.dev.ringtonecutter.data.model.FileShare
import com.valtania.dev.ringtonecutter.databinding.DialogShareBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.common.SpaceItemDecorationWidth
import com.valtania.dev.ringtonecutter.viewmodel.ShareWithViewModel
import java.io.File

class DialogShare(
    private val activity: MainActivity? = null,
    private val file: File? =null,
    val listener:ShareDialogListener? = null
) : BaseDialog<DialogShareBinding>() {
    /**
     * Set only in initView, so touching it before then throws.
     */
    private lateinit var mAdapterAppInfo:AdapterAppInfo
    /**
     * Empty until initView fills it. The adapter gets this same list, so adapter positions index
     * it directly.
     */
    private var appInfos = listOf<AppInfo>()
    /**
     * Scoped to the host activity, so the pick is still readable there after this dialog is gone.
     */
    private val shareWithVM:ShareWithViewModel by activityViewModels()
    private val mAppInfoListener  = object : AdapterAppInfo.AppInfoListener{
        override fun onItemClick(position: Int) {
            // The file is null for a text share, so the FileShare then carries only the app.
            shareWithVM.setAppInfo(FileShare(file,appInfos[position]))
            dismiss()
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root view has to be focusable and focused to receive key events at all. Without
        // this, the listener below never sees the back key.
        this.view?.let {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            val keyListener = object : View.OnKeyListener {
                override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (event != null && event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_BACK -> {
                                dismiss()
                                return true
                            }
                            else -> {
                            }
                        }
                        // Other keys on key-down are not handled and pass on.
                        return false
                    }
                    // Any event other than a key press is consumed
                    return true
                }
            }
            it.setOnKeyListener(keyListener)
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun getDialogInfo(): DialogInfo {
        val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
        // The width fills the screen, while the height is a fixed dimension resource, not wrapped
        // to the list.
        val height: Int = resources.getDimension(R.dimen._248sdp).toInt()
        val gravity = Gravity.BOTTOM
        val backgroundRs = android.R.color.transparent
        val animationRs = -1
        return DialogInfo(width, height, gravity, backgroundRs, animationRs)
    }

    override fun initView() {
        // As DialogDelete: one restored through the no-argument constructor has no listener, it closes.
        if (listener == null) return dismiss()
        binding.setListener(this)
        appInfos = getPackage()
        // The decoration takes the spacing as a pixel count, truncated from the dimension
        // resource.
        binding.rvShare.addItemDecoration(SpaceItemDecorationWidth(resources.getDimension(R.dimen._10sdp).toInt()))
        binding.rvShare.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShare.setHasFixedSize(true)
        mAdapterAppInfo = AdapterAppInfo(appInfos, mAppInfoListener)
        binding.rvShare.adapter = mAdapterAppInfo
    }

    private fun getPackage(): List<AppInfo> {
        val list :MutableList<AppInfo> = ArrayList()
        val pm: PackageManager = activity!!.getPackageManager()
        val intent =
            Intent(Intent.ACTION_SEND, null as Uri?)
        // A file goes out as audio (MainActivity.shareFile), so only apps that take audio are listed for it.
        intent.type = if (file != null) "audio/*" else "text/plain"
        // One entry is made per matching activity, so an app with two matching activities is
        // listed twice with the same package name.
        val resInfos = pm.queryIntentActivities(intent, 0)

        for (resInfo in resInfos) {
            val componentInfo: ComponentInfo = resInfo.activityInfo
            val applicationInfo = componentInfo.applicationInfo
            val label: CharSequence = applicationInfo.loadLabel(pm)
            val icon = applicationInfo.loadIcon(pm)
            val packageName = applicationInfo.packageName
            list.add(AppInfo(label.toString(),icon,packageName))
        }
        return list
    }

    fun onClickCancel(v: View) {
        // Ignores clicks that reach a button that is not shown.
        if (v.visibility != View.VISIBLE) return
        listener?.onCancel()
        dismiss()
    }

    interface ShareDialogListener{
        fun onShare()
        fun onCancel()
    }

    /**
     * Runs on every teardown, including after a pick or the cancel button. In those cases onCancel
     * is reached again here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onCancel()
    }

    companion object{
        private val TAG = DialogShare::class.java.simpleName
    }
}
