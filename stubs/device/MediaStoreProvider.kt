/*
 * Stands in for the device's MediaStore audio provider (authority "media"), which Robolectric does not provide.
 * Answers queries, inserts, updates and deletes on MediaStore.Audio.Media.EXTERNAL_CONTENT_URI and its item uris,
 * getType (the row's mime type, checked by RingtoneManager) and openFile (the file at the row's DATA path).
 * Rows live in SQLite under the MediaStore column names.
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
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "media"
        private const val AUDIO = 1
        private const val AUDIO_ID = 2
        private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, "*/audio/media", AUDIO)
            addURI(AUTHORITY, "*/audio/media/#", AUDIO_ID)
        }
    }

    private lateinit var helper: SQLiteOpenHelper

    override fun onCreate(): Boolean {
        helper = object : SQLiteOpenHelper(context, "media_standin.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                // Only these columns exist, so a query or insert that names another MediaStore
                // column, such as is_pending or volume_name, fails with an SQLite error here.
                db.execSQL(
                    "CREATE TABLE audio (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                        "title TEXT, mime_type TEXT, _size INTEGER, duration INTEGER, artist TEXT, album TEXT, " +
                        "date_added INTEGER, date_modified INTEGER, relative_path TEXT, is_music INTEGER DEFAULT 0, " +
                        "is_ringtone INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0, " +
                        "is_notification INTEGER DEFAULT 0, is_podcast INTEGER DEFAULT 0)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        return true
    }

    // An item uri narrows the given selection to its row.
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String?, Array<String>?> =
        when (matcher.match(uri)) {
            AUDIO -> selection to args
            AUDIO_ID -> DatabaseUtils.concatenateWhere(selection, "_id = ?") to
                DatabaseUtils.appendSelectionArgs(args, arrayOf(uri.lastPathSegment!!))
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        val (sel, args) = where(uri, selection, selectionArgs)
        val cursor = helper.readableDatabase.query("audio", projection, sel, args, null, null, sortOrder)
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        AUDIO -> "vnd.android.cursor.dir/audio"
        AUDIO_ID -> query(uri, arrayOf("mime_type"), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        }
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (matcher.match(uri) != AUDIO) throw IllegalArgumentException("Unknown uri $uri")
        // Values are stored exactly as given: date_added is not filled in, _data and mime_type are
        // not derived from the display name, and no file is created, all of which the device
        // provider does.
        val id = helper.writableDatabase.insertOrThrow("audio", null, values)
        val itemUri = ContentUris.withAppendedId(uri, id)
        context!!.contentResolver.notifyChange(itemUri, null)
        return itemUri
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        val count = helper.writableDatabase.update("audio", values, sel, args)
        if (count > 0) context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (sel, args) = where(uri, selection, selectionArgs)
        // Only the row is removed and the file at _data stays on disk, whereas the device provider
        // also deletes the media file.
        val count = helper.writableDatabase.delete("audio", sel, args)
        if (count > 0) context!!.contentResolver.notifyChange(uri, null)
        return count
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val path = query(uri, arrayOf("_data"), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: throw FileNotFoundException("No row for $uri")
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }
}
