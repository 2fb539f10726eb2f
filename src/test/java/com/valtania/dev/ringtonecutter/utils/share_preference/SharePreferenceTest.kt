package com.valtania.dev.ringtonecutter.utils.share_preference

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The preference file set up by MyApp, read and written the way the rating and set-as flows do.
 */
@RunWith(RobolectricTestRunner::class)
class SharePreferenceTest {

    @Test
    fun isRateIsFalseUntilPutThenTrueInTheAppFile() {
        assertFalse(getPrefData(getBooleanClass(), "isRate"))
        putPrefData("isRate", true)
        assertTrue(getPrefData(getBooleanClass(), "isRate"))
        val file = RuntimeEnvironment.getApplication().getSharedPreferences("RingtoneCutter", Context.MODE_PRIVATE)
        assertTrue(file.getBoolean("isRate", false))
    }

    @Test
    fun intReadGivesDefaultUntilPut() {
        assertEquals(0, getPrefData(getIntClass(), "SHOW_AD", 0))
        putPrefData("SHOW_AD", 3)
        assertEquals(3, getPrefData(getIntClass(), "SHOW_AD", 0))
    }
}
