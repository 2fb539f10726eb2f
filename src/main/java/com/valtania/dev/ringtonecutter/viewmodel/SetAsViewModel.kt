/*
 * Applies an audio file as the ringtone for the chosen contacts through SetAsRepository, inside a
 * coroutine launched by the base view model, then reports completion on the main thread.
 */
package com.valtania.dev.ringtonecutter.viewmodel

import android.content.Context

import com.dev.anhnd.mybaselibrary.model.IBaseView
import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModel
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.data.model.Contacts
import com.valtania.dev.ringtonecutter.repository.SetAsRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetAsViewModel(internal val setAsRepository: SetAsRepository) : BaseViewModel<IBaseView>() {
    /* Set Ringtone To Contact */
    fun setRingtoneToContacts(context: Context, audio: Audio, contacts: List<Contacts>, onSuccess: () -> Unit = {}) {
        launch {
            // onSuccess runs only after this call returns; if it throws, the callback is skipped.
            setAsRepository.setRingtoneToContacts(context, audio, contacts)
            /* Run on UI thread (callback of onSuccess) */
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    }
}
