/*
 * Renames one audio file after checking the new name. The field starts with the file's current
 * base name. onClickRename validates the name with nameError, leaving that base name out of the
 * taken list, then hands the rename to MyStudioViewModel.rename, which returns the new path or
 * null. Success reports to the listener and closes the dialog; failure shows a toast and keeps it
 * open.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.databinding.DialogRenameBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel
import com.valtania.dev.ringtonecutter.viewmodel.MyStudioViewModel
import java.io.File

/**
 * DialogRename to give an audio file a new name: the file is renamed on disk and in the media
 * library, then the listener gets the new name and path.
 */
class DialogRename(
    private val activity: MainActivity? = null,
    private val audio: Audio = Audio(),
    private val listener: RenameDialogListener? = null
) : BaseDialog<DialogRenameBinding>() {

    private val mainVM: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        DialogRenameActivityStore(this),
        DialogRenameActivityFactory(this)
    )
    private val myStudioVM: MyStudioViewModel by createViewModelLazy(
        MyStudioViewModel::class,
        DialogRenameOwnerStore(DialogRenameFragmentProducer(this)),
        DialogRenameMyStudioVMFactory
    )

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
        binding.listener = this
        // Only the base name is shown: /music/Song.mp3 shows Song.
        binding.etName.setText(File(audio.path).nameWithoutExtension)
        // As DialogDelete: one restored through the no-argument constructor has no audio, it closes.
        if (listener == null) dismiss()
    }

    fun onClickCancel(v: View) {
        if (!v.isVisible) return
        dismiss()
    }

    fun onClickRename(v: View) {
        if (!v.isVisible) return
        val name = binding.etName.text.toString().trim()
        // Keeping the file's own name is no clash.
        val own = File(audio.path).nameWithoutExtension
        // While Song.mp3 is being renamed, typing Song passes the clash check, but any other taken
        // name still fails.
        val error = nameError(name, mainVM.listNameAudio.value?.filterNot { it == own })
        if (error != null) {
            binding.tvError.setText(error)
            binding.tvError.visibility = View.VISIBLE
            return
        }
        val newPath = myStudioVM.rename(audio.path, name)
        // A null from rename means it failed, and the dialog stays open for another try.
        if (newPath == null) {
            Toast.makeText(activity, "rename error!", Toast.LENGTH_SHORT).show()
            return
        }
        // The listener gets the full file name with its extension, such as Song2.mp3, not the
        // typed base name.
        listener?.onRename(File(newPath).name, newPath)
        dismiss()
    }

    /**
     * Runs on every teardown, like the sibling dialogs, so the caller can clear its click guard.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After a successful rename the listener gets onRename and then onCancel, since dismiss
        // also tears down the view.
        listener?.onCancel()
    }

    override fun getLayoutId() = R.layout.dialog_rename

    /**
     * Callbacks to the dialog's opener; onCancel comes on every close.
     */
    interface RenameDialogListener {
        fun onRename(newName: String, newPath: String)
        fun onCancel()
    }
}
