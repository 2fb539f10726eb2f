/*
 * Fills the test app's media library and contacts through the ordinary ContentResolver, so app
 * code reads them as it would on a device. install registers MediaStoreProvider and
 * ContactsProvider and must run before any add or fill; addAudio writes a MediaStore row and gives
 * ShadowMediaMetadataRetriever the same duration plus the bitrate, and MediaScannerStandIn sends
 * scan requests into addAudio, so files the app saves show up too.
 */
package com.valtania.dev.ringtonecutter

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import device.ContactsProvider
import device.MediaStoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

/** Registers the device stand-ins (media library, contacts) in the Robolectric app and fills them. */
object DeviceStandIns {

    private val MIME = mapOf(
        "mp3" to "audio/mpeg", "m4a" to "audio/mp4", "aac" to "audio/aac", "wav" to "audio/x-wav",
        "ogg" to "audio/ogg", "flac" to "audio/flac", "amr" to "audio/amr"
    )

    /**
     * A getter, so each use takes the running test's application, not one from an earlier test.
     */
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    fun install() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsProvider.AUTHORITY)
    }

    /**
     * Adds a row as the media scanner would: folder decides is_music / is_ringtone / ..., duration from ffprobe;
     * the device's metadata reader then tells the same duration and the bitrate.
     */
    fun addAudio(file: File): Uri {
        val path = file.absolutePath
        val duration = TestAudio.durationMs(file)
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "$duration")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_BITRATE,
            TestAudio.probe(file, "stream=bit_rate"))
        // Only directory names count and matching is exact: /x/Ringtones/r.mp3 gives ["", "x",
        // "Ringtones"], so is_ringtone is true and is_music false.
        val folders = path.split('/').dropLast(1)
        val ringtone = "Ringtones" in folders
        val notification = "Notifications" in folders
        val alarm = "Alarms" in folders
        val podcast = "Podcasts" in folders
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, path)
            put(MediaStore.Audio.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Audio.Media.TITLE, file.nameWithoutExtension)
            put(MediaStore.Audio.Media.MIME_TYPE, MIME[file.extension.lowercase()] ?: "audio/*")
            put(MediaStore.Audio.Media.SIZE, file.length())
            put(MediaStore.Audio.Media.DURATION, duration)
            // Both dates are in seconds; DATE_ADDED is the insert time, not the file's.
            put(MediaStore.Audio.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Audio.Media.DATE_MODIFIED, file.lastModified() / 1000)
            put(MediaStore.Audio.Media.IS_RINGTONE, ringtone)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, notification)
            put(MediaStore.Audio.Media.IS_ALARM, alarm)
            put(MediaStore.Audio.Media.IS_PODCAST, podcast)
            put(MediaStore.Audio.Media.IS_MUSIC, !(ringtone || notification || alarm || podcast))
        }
        // The new row's URI, which the scanner callback hands back to the caller.
        return resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!
    }

    fun addContact(name: String, vararg phones: String): Long {
        val uri = resolver.insert(ContactsContract.Contacts.CONTENT_URI,
            ContentValues().apply { put(ContactsContract.Contacts.DISPLAY_NAME, name) })!!
        // Each phone row is linked by the id parsed from the new contact's URI.
        val id = ContentUris.parseId(uri)
        for (phone in phones) {
            resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id)
                put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
            })
        }
        return id
    }

    /** Every audio file directly in the folder, in name order. */
    fun fillAudio(folder: File) {
        // A missing folder gives a null listFiles and nothing is added; subfolders are not
        // entered.
        folder.listFiles()?.filter { it.isFile && it.extension.lowercase() in MIME }?.sortedBy { it.name }
            ?.forEach { addAudio(it) }
    }

    /** One contact a line: `Name;phone;phone`. Blank lines are skipped. */
    fun fillContacts(file: File) {
        // Parts are trimmed and empty numbers dropped: "A; 123 ;" adds A with one number, and a
        // line without ';' adds a contact with no number.
        file.readLines().filter { it.isNotBlank() }.forEach { line ->
            val parts = line.split(';').map { it.trim() }
            addContact(parts[0], *parts.drop(1).filter { it.isNotEmpty() }.toTypedArray())
        }
    }

}

/** The device's media scanner: indexes the file in the media library and answers with its row. */
@Implements(MediaScannerConnection::class)
class MediaScannerStandIn {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?,
                     callback: MediaScannerConnection.OnScanCompletedListener?) {
            // Each path is indexed even with no callback; a listener gets one call per path with
            // the row's URI, and mimeTypes is not read.
            for (path in paths) callback?.onScanCompleted(path, DeviceStandIns.addAudio(File(path)))
        }
    }
}
