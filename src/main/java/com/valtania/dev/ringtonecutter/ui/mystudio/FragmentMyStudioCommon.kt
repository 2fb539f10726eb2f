/*
 * Provides a base fragment for My Studio screens: it shares an AudioViewModel and builds a "more"
 * popup for one audio row, offering share, delete, set-as and rename. Each of the four actions
 * opens its own dialog. The isCheckDeboundClick flag is shared by all four, so only one dialog can
 * open at a time, and a dialog's onCancel clears it again. A single PopupWindow instance is
 * reused: every popupDisplay call gives it new content and returns it for the caller to show.
 * resetUI must run before anything reads the adapter field.
 */
package com.valtania.dev.ringtonecutter.ui.mystudio

import android.content.Context
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.valtania.dev.ringtonecutter.MyApp
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.ui.common.BaseMainFragment
import com.valtania.dev.ringtonecutter.ui.dialog.DialogDelete
import com.valtania.dev.ringtonecutter.ui.dialog.DialogRename
import com.valtania.dev.ringtonecutter.ui.dialog.DialogSetAs
import com.valtania.dev.ringtonecutter.ui.dialog.DialogShare
import com.valtania.dev.ringtonecutter.utils.FileUtils
import com.valtania.dev.ringtonecutter.utils.InjectorUtils
import com.valtania.dev.ringtonecutter.utils.onDebouncedClick
import com.valtania.dev.ringtonecutter.viewmodel.AudioViewModel
import java.io.File

abstract class FragmentMyStudioCommon<BD : ViewDataBinding> : BaseMainFragment<BD>() {

    companion object {
        private val TAG = FragmentMyStudioCommon::class.java.simpleName
    }


    /**
     * When set, the next onResume hides the keyboard once and clears the flag before calling
     * super.onResume.
     */
    protected var checkPopup: Boolean = false
    /**
     * Set to true when any popup action opens its dialog, and set back to false by that dialog's
     * onCancel; while it is true, taps on all four actions are ignored.
     */
    internal var isCheckDeboundClick: Boolean = false
    private var isClearAll: Boolean = false

    /**
     * Created by viewModels with the factory from InjectorUtils, so it is scoped to this fragment.
     */
    val audioVM: AudioViewModel by viewModels { InjectorUtils.providerAudioViewModelFactory() }


    /**
     * Assigned only in resetUI; reading it before resetUI has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AdapterMyStudio
    /**
     * One instance that every popupDisplay call reconfigures and returns, so at most one popup
     * exists per fragment.
     */
    protected var popup: PopupWindow = PopupWindow()


    override fun onResume() {

        if (checkPopup) {
            hideKeyboard()
            checkPopup = false
        }
        super.onResume()
    }

    override fun initView() {
        // audioVM receives viewModel's event first, and then fetches with the condition is_music
        // !=0 and a null second argument.
        audioVM.setEvent(viewModel.event)
        audioVM.fetchAudios("is_music !=0", null)
    }

    override fun observerViewModel() {
    }

    /**
     * Remembers the given adapter, resets its play state and calls stop(); oldPage is not read
     * here.
     */
    fun resetUI(adapterMyStudio: AdapterMyStudio, oldPage: Int) {
        adapter = adapterMyStudio
        adapterMyStudio.resetPlay()
        stop()

    }

    fun onClickBack(v : View) {
        // A hidden back view ignores the click, so neither hideKeyboard nor backToMain runs.
        if (v.isVisible) {
            hideKeyboard()
            backToMain("common")
        }
    }

    fun popupDisplay(
        position: Int,
        listAudio: MutableList<Audio>,
        adapterMyStudio: AdapterMyStudio
    ): PopupWindow {

        // Playback is stopped and the keyboard hidden before the popup content is built.
        stop()
        hideKeyboard()


        // The layout is inflated with a null parent, so the layout params of its root are not
        // applied; width and height are set on the popup below.
        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.dialog_more, null)

        // Focusable so the popup takes input focus, including the back key.
        popup.isFocusable = true
        // Dimension resources are converted to pixels and truncated to Int, so a value such as
        // 183.6 becomes 183.
        popup.width = resources.getDimension(R.dimen._138sdp).toInt()
        popup.height = resources.getDimension(R.dimen._184sdp).toInt()
        popup.setBackgroundDrawable(null)
        popup.contentView = customView
        val tvShare = customView!!.findViewById<TextView>(R.id.tv_share)
        val tvDelete = customView.findViewById<TextView>(R.id.tv_delete)
        val tvSetAs = customView.findViewById<TextView>(R.id.tv_set_as)
        val tvRename = customView.findViewById<TextView>(R.id.tv_rename)

        // Every callback below works on this audio and this position as captured when the popup
        // was built.
        val audio = listAudio[position]

        tvShare.onDebouncedClick {

            if (!isCheckDeboundClick) {
                isCheckDeboundClick = true
                val file: File = File(audio.path)
                val dialogFragment = DialogShare(
                    activity,
                    file,
                    object : DialogShare.ShareDialogListener {
                        // Clearing the guard lets the popup actions open a dialog again.
                        override fun onCancel() {
                            isCheckDeboundClick = false
                        }

                        override fun onShare() {

                        }
                    })
                dialogFragment.show(childFragmentManager, "ShareWithDialog")
            }
        }

        tvDelete.onDebouncedClick {

            if (!isCheckDeboundClick) {
                isCheckDeboundClick = true
                val dialogDelete =
                        DialogDelete(activity, audio,
                            object : DialogDelete.DeleteDialogListener {
                                override fun onDelete() {
                                    // Removed by index from the shown list, then a full redraw
                                    // with notifyDataSetChanged.
                                    listAudio.removeAt(position)
                                    viewModel.checkSizeList.value = true
                                    // The full list loses only this row, so the rows outside an
                                    // active search stay.
                                    adapterMyStudio.audiosFull.remove(audio)
                                    adapterMyStudio.notifyDataSetChanged()
                                    popup.dismiss()
                                }

                                override fun onCancel() {
                                    isCheckDeboundClick = false
                                }

                            })
                dialogDelete.show(childFragmentManager, "DeleteDialog")

            }
        }

        tvSetAs.onDebouncedClick {
            if (!isCheckDeboundClick) {
                isCheckDeboundClick = true
                val dialogSetAs =
                    DialogSetAs(activity, audio, viewModel,
                        object : DialogSetAs.SetAsListener {
                            override fun onSuccess(msg: String) {
                                // A non-empty message is only shown as a toast; an empty one sets
                                // isFromMain to false and then calls addAudioToContact with this
                                // audio.
                                if (msg.isNotEmpty()) {
                                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                                } else {
                                    viewModel.isFromMain.value = false
                                    viewModel.addAudioToContact(audio)
                                }
                                popup.dismiss()

                            }

                            override fun onOpenContact() {
                                popup.dismiss()
                            }

                            override fun onCancel() {
                                isCheckDeboundClick = false
                            }

                        })
                dialogSetAs.show(childFragmentManager, "SetAsDialog")
            }
        }

        tvRename.onDebouncedClick {

            if (!isCheckDeboundClick) {
                isCheckDeboundClick = true
                val dialogRename =
                    DialogRename(activity, audio, object :
                        DialogRename.RenameDialogListener {
                        override fun onRename(newName: String, newPath: String) {

                            // audio.path still holds the old path here because it is reassigned
                            // only below; the scan passes no MIME types and no callback.
                            MediaScannerConnection.scanFile(
                                MyApp.self(),
                                arrayOf(audio.path),
                                null,
                                null
                            )
                            audio.name = newName
                            audio.path = newPath

                            listAudio[position] = audio
                            adapterMyStudio.notifyItemChanged(position)
                            // Every row from position to the end is marked changed; with 10 items
                            // and position 3, rows 3 to 9 are refreshed.
                            adapterMyStudio.notifyItemRangeChanged(position, listAudio.size - position)
                            // Re-runs the adapter filter with FileUtils.searchCharSequence, so an
                            // active search is applied to the new name.
                            adapterMyStudio.filter.filter(FileUtils.searchCharSequence)
                            popup.dismiss()
                        }

                        override fun onCancel() {
                            isCheckDeboundClick = false
                        }

                    })
                dialogRename.show(childFragmentManager, "RenameDialog")
            }
        }

        // The same instance is returned each time; showing it is left to the caller.
        return popup

    }

}
