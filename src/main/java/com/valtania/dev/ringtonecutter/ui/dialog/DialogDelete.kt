package com.valtania.dev.ringtonecutter.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.DialogDeleteBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.utils.InjectorUtils
import com.valtania.dev.ringtonecutter.viewmodel.MyStudioViewModel

/**
 * DialogDelete to delete audio file
 */
class DialogDelete(
    private val activity: MainActivity? = null,
    private val currentAudio: Audio = Audio(),
    private val listener: DeleteDialogListener? = null
) : BaseDialog<DialogDeleteBinding>() {

    companion object {
        private val TAG = DialogDelete::class.java.simpleName
    }

    /**
     * [MyStudioViewModel] to delete audio file when user clicks delete
     */
    private val myStudioVM by viewModels<MyStudioViewModel> { InjectorUtils.providerMyStudioViewModelFactory() }

    /**
     * Customize view of dialog, e.g set Listener..
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be focusable and hold focus, or the key listener below never receives
        // Back.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Back on ACTION_DOWN dismisses. Other keys on ACTION_DOWN return false and pass on. Every
        // other action, and a null event, is consumed.
        view.setOnKeyListener { _, keyCode, event ->
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            dismiss()
                            true
                        }
                        else -> false
                    }
                } else true
            } else true
        }
    }

    override fun getDialogInfo(): DialogInfo {
        return DialogInfo(
            resources.getDimension(R.dimen._272sdp).toInt(),
            resources.getDimension(R.dimen._200sdp).toInt(),
            Gravity.CENTER,
            android.R.color.transparent,
            Color.WHITE
        )
    }

    override fun initView() {
        // Exposes this dialog to the layout binding as its listener.
        binding.listener = this
        // The system restores a shown dialog through the no-argument constructor, without the
        // audio and listener: that one closes.
        if (listener == null) dismiss()
    }


    fun onClickCancel(v: View) {
        // Clicks from a hidden button are ignored.
        if (!v.isVisible) return

        dismiss()
        listener?.onCancel()
    }

    fun onClickDelete(v: View) {
        if (!v.isVisible) return
        // When delete returns false, a toast is shown, the dialog stays open and the listener is
        // not told.
        if (!myStudioVM.delete(currentAudio.path)) {
            Toast.makeText(activity, "delete error!", Toast.LENGTH_SHORT).show()
            return
        }
        // onDelete runs before dismiss. Dismiss tears the view down, so onCancel follows as well.
        listener?.onDelete()
        dismiss()
    }

    /**
     * This runs on every teardown, so listeners get onCancel after a delete and a second time
     * after the cancel button.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listener?.onCancel()
    }

    override fun getLayoutId() = R.layout.dialog_delete

    /**
     * An interface to listen to delete [Audio] file to notify view model data changed.
     * Only notify when user click delete and delete audio successful.
     */
    interface DeleteDialogListener {
        /**
         * Notify [Audio] was deleted successfully.
         */
        fun onDelete()

        /**
         * Notify when user cancels the dialog or the dialog view is destroyed
         */
        fun onCancel()
    }
}
