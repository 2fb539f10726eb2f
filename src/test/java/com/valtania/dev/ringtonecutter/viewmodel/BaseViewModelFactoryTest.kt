package com.valtania.dev.ringtonecutter.viewmodel

import com.valtania.dev.ringtonecutter.utils.InjectorUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseViewModelFactoryTest {

    @Test
    fun cutViewModelIsBuiltThroughItsNoArgumentConstructor() {
        val vm = InjectorUtils.providerCutViewModelFactory().create(CutViewModel::class.java)
        assertTrue(vm is CutViewModel)
    }

    @Test
    fun audioViewModelIsBuiltWithTheRepository() {
        val vm = InjectorUtils.providerAudioViewModelFactory().create(AudioViewModel::class.java)
        assertTrue(vm is AudioViewModel)
    }
}
