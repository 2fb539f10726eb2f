/*
 * Holds one contact with its phone numbers, a drawable avatar, and header, selection and
 * phone-search flags.
 */
package com.valtania.dev.ringtonecutter.data.model

import android.net.Uri
import com.valtania.dev.ringtonecutter.R

data class Contacts(
    val id: Long = 0,
    val name: String = "",
    val avatar: Int = R.drawable.ic_avatar_contacts,
    val phones: MutableList<String> = mutableListOf(),
    val uri: Uri? = null,
    val isHeader: Boolean = false,
    var isSelected: Boolean = false,
    var isPhoneSearch: Boolean = false
)
