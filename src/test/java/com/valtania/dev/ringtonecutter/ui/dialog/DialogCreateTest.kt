/*
 * Opens DialogCreate over MainActivity with one name already taken in MainViewModel, then tries
 * three bad names in turn and checks the error text for each. A refused name must leave
 * nameCreateAudio unset and must not push any screen.
 */
package com.valtania.dev.ringtonecutter.ui.dialog

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valtania.dev.ringtonecutter.R
import com.valtania.dev.ringtonecutter.ui.common.ShellStart
import com.valtania.dev.ringtonecutter.ui.common.ShellStart.idle
import com.valtania.dev.ringtonecutter.utils.Constant
import com.valtania.dev.ringtonecutter.utils.createViewModel
import com.valtania.dev.ringtonecutter.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The name rules of DialogCreate: empty, outside PATTERN_NAME_FILE, or an existing audio's name. */
@RunWith(RobolectricTestRunner::class)
class DialogCreateTest {

    @Test
    fun refusesEmptyInvalidAndTakenNames() {
        val main = ShellStart.main().get()
        // The dialog checks names against the activity's MainViewModel, so the taken list is set
        // before the dialog is shown.
        main.createViewModel(MainViewModel::class.java).setListNameAudio(listOf("taken"))
        DialogCreate(main, Constant.TYPE_WORKING_CUTTER).show(main.supportFragmentManager, "DialogCreate")
        idle()
        val view = main.supportFragmentManager.findFragmentByTag("DialogCreate")!!.requireView()
        val name = view.findViewById<EditText>(R.id.et_name)
        // The suggested name is Audio_ followed by three digits.
        assertTrue(name.text.matches(Regex("Audio_\\d{3}")))
        val error = view.findViewById<TextView>(R.id.tv_error)
        // Tries an empty name, one with a space and "!", and the taken one, each paired with the
        // message it must show.
        for ((text, msg) in listOf("" to R.string.msg_name_empty, "my song!" to R.string.msg_name_invalid,
                "taken" to R.string.msg_name_exists)) {
            name.setText(text)
            view.findViewById<View>(R.id.bt_ok).performClick()
            idle()
            assertEquals(main.getString(msg), error.text.toString())
        }
        assertNull(main.createViewModel(MainViewModel::class.java).nameCreateAudio.value)
        // No screen was pushed, so the dialog never moved on.
        assertEquals(0, main.screenTransitionManageImp.getScreenCount())
    }
}
