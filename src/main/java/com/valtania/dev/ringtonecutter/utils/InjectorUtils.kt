/*
 * Hands out view-model factories, one per feature, each built around that feature's repository.
 * The private properties are getters, so every read calls the repository's getInstance again
 * instead of keeping a reference in this object. Every provider call then builds a new
 * BaseViewModelFactory around that result. Nothing here holds state between calls.
 */
package com.valtania.dev.ringtonecutter.utils

import com.dev.anhnd.mybaselibrary.viewmodel.manual.BaseViewModelFactory
import com.valtania.dev.ringtonecutter.repository.AudioRepository
import com.valtania.dev.ringtonecutter.repository.ContactsRepository
import com.valtania.dev.ringtonecutter.repository.CutRepository
import com.valtania.dev.ringtonecutter.repository.MergeRepository
import com.valtania.dev.ringtonecutter.repository.MixRepository
import com.valtania.dev.ringtonecutter.repository.MyStudioRepository
import com.valtania.dev.ringtonecutter.repository.SetAsRepository

object InjectorUtils {

    /**
     * Computed on each read, not stored.
     */
    private val contactsRepository: ContactsRepository
        get() = ContactsRepository.getInstance()

    private val audioRepository: AudioRepository
        get() = AudioRepository.getInstance()

    private val setAsRepository: SetAsRepository
        get() = SetAsRepository.getInstance()

    private val myStudioRepository: MyStudioRepository
        get() = MyStudioRepository.getInstance()

    private val mergeRepository: MergeRepository
        get() = MergeRepository.getInstance()

    private val mixRepository: MixRepository
        get() = MixRepository.getInstance()

    private val cutRepository: CutRepository
        get() = CutRepository.getInstance()

    /**
     * Every provider below has this same shape: a fresh factory on each call, wrapping the
     * matching repository getter.
     */
    fun providerContactsViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(contactsRepository)
    }

    fun providerAudioViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(audioRepository)
    }

    fun providerSetAsViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(setAsRepository)
    }

    fun providerMyStudioViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(myStudioRepository)
    }

    fun providerMergeViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(mergeRepository)
    }

    fun providerMixViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(mixRepository)
    }

    fun providerCutViewModelFactory(): BaseViewModelFactory {
        return BaseViewModelFactory(cutRepository)
    }

}
