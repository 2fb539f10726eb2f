/*
 * Loads device contacts with their phone numbers and arranges them into an alphabetical list with
 * section header items. getContacts queries all contacts sorted by uppercased display name and
 * runs one phone query per contact that reports numbers. It then passes the flat list to
 * getHeader, which inserts header entries and moves every name outside A–Z behind the lettered
 * sections. mapIndex is a shared, mutable table of A–Z plus #, seeded with zero counts.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.provider.ContactsContract
import android.text.TextUtils

import com.valtania.dev.ringtonecutter.data.model.Contacts

import java.util.regex.Pattern

object ContactsUtils {
    private val TAG = ContactsUtils::class.java.simpleName
    private const val INIT_SIZE = 0
    /**
     * LinkedHashMap keeps insertion order, so iteration yields A to Z then #, the same order
     * getHeader produces.
     */
    val mapIndex: LinkedHashMap<String, Int> = LinkedHashMap<String, Int>().apply {
        put("A", INIT_SIZE)
        put("B", INIT_SIZE)
        put("C", INIT_SIZE)
        put("D", INIT_SIZE)
        put("E", INIT_SIZE)
        put("F", INIT_SIZE)
        put("G", INIT_SIZE)
        put("H", INIT_SIZE)
        put("I", INIT_SIZE)
        put("J", INIT_SIZE)
        put("K", INIT_SIZE)
        put("L", INIT_SIZE)
        put("M", INIT_SIZE)
        put("N", INIT_SIZE)
        put("O", INIT_SIZE)
        put("P", INIT_SIZE)
        put("Q", INIT_SIZE)
        put("R", INIT_SIZE)
        put("S", INIT_SIZE)
        put("T", INIT_SIZE)
        put("U", INIT_SIZE)
        put("V", INIT_SIZE)
        put("W", INIT_SIZE)
        put("X", INIT_SIZE)
        put("Y", INIT_SIZE)
        put("Z", INIT_SIZE)
        put("#", INIT_SIZE)
    }

    fun getContacts(context: Context): List<Contacts> {
        val list: MutableList<Contacts> = ArrayList()
        val contentResolver = context.contentResolver
        try {
            // A null projection returns every column, and sorting by UPPER(name) keeps names with
            // the same initial together regardless of case.
            val query = contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI, null, null, null,
                "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ")" + " ASC"
            )
            query?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val idString = id.toString()
                    val name =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                    var listPhoneNumbers: List<String> = ArrayList()
                    val hasNumber =
                        cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // Phones are queried only when the contact reports at least one, which saves a
                    // query for every contact without numbers.
                    if (hasNumber > 0) {
                        listPhoneNumbers = getPhoneNumber(contentResolver, idString)
                    }
                    val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)
                    list.add(Contacts(id, name, phones = listPhoneNumbers.toMutableList(), uri = contactUri))
                }
                cursor.close()
            }
            query?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return getHeader(list)
    }

    // Inserts a header item before each first-letter group and moves non-letter names to the end
    private fun getHeader(list: List<Contacts>): List<Contacts> {
        val pattern: Pattern = Pattern.compile(Constant.PATTERN_MAP_INDEX_CHAR_FIRST)
        val listTmp: MutableList<Contacts> = ArrayList()
        var headerOld = ""
        // isOther guarantees a single # header even when non-letter names are spread through the
        // sorted list.
        var isOther = false
        for (item in list) {
            // Lowercase initials are uppercased first, so anna lands under A, while accented or
            // non-Latin initials fail [A-Z] and go to #.
            val nameHeader: String = item.name.get(0).uppercaseChar().toString()
            if (pattern.matcher(nameHeader).matches()) {
                if (!TextUtils.equals(headerOld, nameHeader)) {
                    listTmp.add(Contacts(name = nameHeader, isHeader = true))
                    headerOld = nameHeader
                }
            } else {
                if (!isOther) {
                    listTmp.add(Contacts(name = "#", isHeader = true))
                    headerOld = "#"
                    isOther = true
                }
            }
            listTmp.add(item)
        }
        val listCharFirst: MutableList<Contacts> = ArrayList()
        val listCharOther: MutableList<Contacts> = ArrayList()
        // Headers are split along with their items, because a letter header matches the pattern
        // and the # header does not. For 9x, Anna, Bob the result is A, Anna, B, Bob, #, 9x.
        for (item in listTmp) {
            val nameHeader: String = item.name.get(0).uppercaseChar().toString()
            if (pattern.matcher(nameHeader).matches()) {
                listCharFirst.add(item)
            } else {
                listCharOther.add(item)
            }
        }
        listCharFirst.addAll(listCharOther)
        return listCharFirst
    }

    private fun getPhoneNumber(cr: ContentResolver, id: String): List<String> {
        val listPhoneNumber: MutableList<String> = ArrayList()
        val pCur = cr.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null
        )
        if (pCur != null) {
            pCur.use { cursor ->
                while (cursor.moveToNext()) {
                    val phoneNo =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // Dashes and spaces are removed, so 090-123 4567 becomes 0901234567, while
                    // other symbols such as + or parentheses are kept.
                    val phone = phoneNo
                        .replace("-", "", true)
                        .replace(" ", "", true)
                    listPhoneNumber.add(phone)
                }
                cursor.close()
            }
        }
        // The list is empty when the cursor is null or the contact has no phone rows.
        return listPhoneNumber
    }
}
