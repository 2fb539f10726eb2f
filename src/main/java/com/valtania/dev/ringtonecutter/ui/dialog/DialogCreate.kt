/*
 * Collects and checks the output name for a cut, merge or mix job, then starts that job's preview.
 * initView proposes a free default name. onClickOk checks the name with nameError against
 * MainViewModel.listNameAudio, stores it with the work type through setCreateAudio, and only then
 * opens FragmentPreview, which gets the mixer tracks directly. An invalid name keeps the dialog
 * open, with its message in tvError.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.createViewModelLazy
import com.dalvoza.mix_exo_player.MixerItem
import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.CreateAudio
import com.valtania.dev.ringtonecutter.databinding.DialogCreateBinding
import com.valtania.dev.ringtonecutter.ui.common.MainActivity
import com.valtania.dev.ringtonecutter.ui.preview.FragmentPreview
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.FileUtils
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel
import java.io.File

/**
 * Asks for the name of the file to create. typeWork is Constant.TYPE_WORKING_CUTTER, _MERGE or
 * _MIXER; mixItems are the mixer's tracks (type mixer only). OK hands the name to the preview
 * screen through MainViewModel.setCreateAudio and opens it.
 */
class DialogCreate(
    private val activity: MainActivity? = null,
    private val typeWork: Int = 0,
    private val mixItems: List<MixerItem> = emptyList()
) : BaseDialog<DialogCreateBinding>() {

    private val mainVM: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        DialogCreateActivityStore(this),
        DialogCreateActivityFactory(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view needs focus for the key listener to receive Back presses.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else false
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_create

    override fun getDialogInfo() = DialogInfo(
        resources.getDimension(R.dimen._272sdp).toInt(),
        resources.getDimension(R.dimen._200sdp).toInt(),
        Gravity.CENTER,
        android.R.color.transparent,
        -1
    )

    override fun initView() {
        // As DialogDelete: one restored through the no-argument constructor has no screen to open, it closes.
        if (activity == null) return dismiss()
        binding.listener = this
        // The first free "Audio_NNN" / "Audio_Mix_NNN" name in the app folder.
        val path = if (typeWork == Constant.TYPE_WORKING_MIXER) FileUtils.getAudioMixOutputPath("mp3")
        else FileUtils.getAudioOutputPath("mp3")
        binding.etName.setText(File(path).nameWithoutExtension)
    }

    fun onClickCancel(v: View) {
        // Ignores taps from a hidden button.
        if (v.visibility != View.VISIBLE) return
        dismiss()
    }

    fun onClickOk(v: View) {
        if (v.visibility != View.VISIBLE) return
        // The name is trimmed first, so '  Ring 1 ' is checked and saved as 'Ring 1'.
        val name = binding.etName.text.toString().trim()
        // A null list of names skips the clash check.
        val error = nameError(name, mainVM.listNameAudio.value)
        if (error != null) {
            binding.tvError.setText(error)
            binding.tvError.visibility = View.VISIBLE
            return
        }
        // Stored before the transition, so the preview finds the name and type when it starts.
        mainVM.setCreateAudio(CreateAudio(name, typeWork))
        activity!!.screenTransitionManageImp.transitionTo(
            FragmentPreview().apply { mixItems = this@DialogCreate.mixItems },
            R.anim.enter_fade_in, R.anim.exit_fade_out
        )
        dismiss()
    }
}

/** The message for a file name that can't be used: empty, outside PATTERN_NAME_FILE, or one of taken; else null. */
internal fun nameError(name: String, taken: List<String>?): Int? = when {
    name.isEmpty() -> R.string.msg_name_empty
    !name.matches(Regex(Constant.PATTERN_NAME_FILE)) -> R.string.msg_name_invalid
    taken?.contains(name) == true -> R.string.msg_name_exists
    else -> null
}
