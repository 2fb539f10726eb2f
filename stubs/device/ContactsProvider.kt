/*
 * Stands in for the device's Contacts provider (authority "com.android.contacts"), which Robolectric does not provide.
 * Answers ContactsContract.Contacts (_id, display_name, has_phone_number, custom_ringtone; update of custom_ringtone
 * on a contact uri) and CommonDataKinds.Phone (contact_id, data1 = the number, display_name from the contact).
 * Rows live in SQLite: a contacts table and a phones table joined to it.
 */
package device

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri

class ContactsProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "com.android.contacts"
        private const val CONTACTS = 1
        private const val CONTACT_ID = 2
        private const val PHONES = 3
        private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, "contacts", CONTACTS)
            addURI(AUTHORITY, "contacts/#", CONTACT_ID)
            addURI(AUTHORITY, "data/phones", PHONES)
        }
    }

    private lateinit var helper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        helper = object : SQLiteOpenHelper(context, "contacts_standin.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, " +
                        "custom_ringtone TEXT)"
                )
                db.execSQL(
                    "CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "contact_id INTEGER REFERENCES contacts(_id), data1 TEXT)"
                )
                db.execSQL(
                    "CREATE VIEW contacts_view AS SELECT _id, display_name, custom_ringtone, " +
                        "EXISTS (SELECT 1 FROM phones WHERE phones.contact_id = contacts._id) AS has_phone_number " +
                        "FROM contacts"
                )
                db.execSQL(
                    "CREATE VIEW phones_view AS SELECT phones._id AS _id, contact_id, data1, display_name " +
                        "FROM phones JOIN contacts ON contacts._id = phones.contact_id"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return true
    }

    private fun contactWhere(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        when (matcher.match(uri)) {
            CONTACTS -> selection to args
            CONTACT_ID -> DatabaseUtils.concatenateWhere(selection, "_id = ?") to
                DatabaseUtils.appendSelectionArgs(args, arrayOf(uri.lastPathSegment!!))
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val db = helper.readableDatabase
        val cursor = if (matcher.match(uri) == PHONES) {
            // A projection may name only the four view columns; any other Phone column, such as
            // the number type, fails with an SQLite error here, while the device provider serves
            // many more.
            db.query("phones_view", projection, selection, selectionArgs, null, null, sortOrder)
        } else {
            val (sel, args) = contactWhere(uri, selection, selectionArgs)
            db.query("contacts_view", projection, sel, args, null, null, sortOrder)
        }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        CONTACTS -> "vnd.android.cursor.dir/contact"
        CONTACT_ID -> "vnd.android.cursor.item/contact"
        PHONES -> "vnd.android.cursor.dir/phone_v2"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val table = when (matcher.match(uri)) {
            // Rows go straight into contacts, and phones take a contact_id; the device provider
            // builds contacts from raw contacts and refuses inserts on the contacts uri.
            CONTACTS -> "contacts"
            PHONES -> "phones"
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
        val id = helper.writableDatabase.insertOrThrow(table, null, values)
        context!!.contentResolver.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = contactWhere(uri, selection, selectionArgs)
        val count = helper.writableDatabase.update("contacts", values, sel, args)
        if (count > 0) context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    // The app deletes no contacts.
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("delete $uri")
}
