/*
 * A fixed-size, centered rating dialog that closes on any rating change. A rating of four or more
 * first opens the app's store listing and records a preference flag, while lower ratings just
 * dismiss.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.RatingBar

import com.dev.anhnd.mybaselibrary.dialog.BaseDialog
import com.dev.anhnd.mybaselibrary.dialog.DialogInfo
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.databinding.DialogRatingBinding
import com.valtania.dev.ringtonecutter.utils.share_preference.putPrefData

class DialogRating : BaseDialog<DialogRatingBinding>() {

    override fun getDialogInfo() = DialogInfo(
        resources.getDimension(R.dimen._272sdp).toInt(),
        resources.getDimension(R.dimen._112sdp).toInt(),
        Gravity.CENTER,
        android.R.color.transparent,
        Color.WHITE
    )

    override fun onResume() {
        super.onResume()
        // This is set on each resume, so the dialog can be closed by back press or an outside tap
        // whenever it is visible.
        isCancelable = true
    }

    override fun initView() {
        requireView().findViewById<RatingBar>(R.id.rating_bar).setOnRatingBarChangeListener { _, rating, _ ->
            if (rating >= 4) {
                val packageName = context!!.packageName
                try {
                    context!!.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=${packageName}")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // When no app handles market URIs, the same listing opens through the web URL
                    // instead.
                    context!!.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
                        )
                    )
                }
                // Saved only after a store page was opened.
                putPrefData("isRate", true)
                dismiss()
            } else
                dismiss()
        }

    }

    override fun getLayoutId() = R.layout.dialog_rating

}
