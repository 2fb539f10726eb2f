/*
 * Checks the contact list that ContactsRepository builds from contacts added with DeviceStandIns,
 * and the letter index in ContactsUtils.
 */
package com.valtania.dev.ringtonecutter.utils

import org.robolectric.RuntimeEnvironment
import com.valtania.dev.ringtonecutter.DeviceStandIns
import com.valtania.dev.ringtonecutter.repository.ContactsRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactsUtilsTest {

    @Before fun setUp() = DeviceStandIns.install()

    @Test
    fun groupsByFirstLetterWithOthersLastAndStripsDashesAndSpaces() {
        DeviceStandIns.addContact("bob", "090-123 4567")
        DeviceStandIns.addContact("123 Taxi", "113")
        DeviceStandIns.addContact("Alice", "+84 90-1", "0902")
        DeviceStandIns.addContact("jane")
        DeviceStandIns.addContact("alan", "1")

        val list = ContactsRepository.getInstance().getContacts(RuntimeEnvironment.getApplication())
        // Names are grouped by first letter regardless of case, so alan comes before Alice. A
        // header row opens each group, and names that do not start with a letter go under # at the
        // end.
        assertEquals(listOf("A", "alan", "Alice", "B", "bob", "J", "jane", "#", "123 Taxi"), list.map { it.name })
        assertEquals(listOf(true, false, false, true, false, true, false, true, false), list.map { it.isHeader })
        // Phone numbers lose spaces and dashes but keep the plus sign. A contact with no number
        // gets an empty list.
        assertEquals(listOf("+84901", "0902"), list[2].phones)
        assertEquals(listOf("0901234567"), list[4].phones)
        assertEquals(emptyList<String>(), list[6].phones)
    }

    @Test
    fun letterIndexHasEveryLetterThenHash() {
        // Key order matters here: the index runs A to Z in order, then #.
        assertEquals(('A'..'Z').map { "$it" } + "#", ContactsUtils.mapIndex.keys.toList())
    }
}
