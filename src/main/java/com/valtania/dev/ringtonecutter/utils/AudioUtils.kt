/*
 * Reads audio metadata from MediaStore and formats durations and byte sizes as display strings.
 * fetchAudio runs one content query, turns the surviving row into an Audio and uses getDuration
 * for its mm:ss text. The other helpers are stateless formatters over millisecond or byte counts.
 */
package com.valtania.dev.ringtonecutter.utils

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

import com.valtania.dev.ringtonecutter.MyApp
import com.valtania.dev.ringtonecutter.data.model.Audio

import java.io.File
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

object AudioUtils {
    private val TAG = AudioUtils::class.java.simpleName

    /**
     * Returns the default Audio() in three cases: the query is null, no row's file exists, or
     * something throws, because the exception is only printed.
     */
    fun fetchAudio(contentUri: Uri, selection: String?, selectionArgs: Array<String>?): Audio {
        var audio = Audio()

        try {
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATA
            )
            val sortOrder = MediaStore.Audio.Media.TITLE

            val query = MyApp.self()
                .contentResolver
                .query(contentUri, projection, selection, selectionArgs, sortOrder)

            query?.use { cursor ->
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a projected
                    // column is absent, and the catch below then returns whatever Audio was built
                    // so far.
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                    val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                    val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

                    val id = cursor.getLong(idColumn)
                    val duration = cursor.getLong(durationColumn)
                    val size = cursor.getLong(sizeColumn)
                    val path = cursor.getString(pathColumn)
                    // The content Uri is always built on the external audio collection, whatever
                    // contentUri was queried.
                    val audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                    val file = File(path)
                    // Only rows whose file still exists on disk are kept; the last one wins
                    if (file.exists()) {
                        val name: String = file.name
                        val time: String = getDuration(duration)
                        audio = Audio(id, name, duration, time, size, path, audioUri)
                    }
                }
                cursor.close()
            }
            query?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return audio
    }

    /**
     * Seconds are total seconds minus whole minutes, and minutes are not capped, so 125000 gives
     * 02:05 and 3725000 gives 62:05.
     */
    fun getDuration(duration: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    fun getDurationCut(duration: Long): String {
        val hours = duration / (1000 * 60 * 60) % 24
        val minutes = duration / (1000 * 60)
        val seconds = duration / 1000 % 60
        // Keeps hundredths, so 432 ms becomes 43 and 65432 ms formats as 01:05.43. Minutes are not
        // wrapped at 60.
        val milliseconds = duration % 1000 / 10
        return String.format("%02d:%02d.%02d", minutes, seconds, milliseconds)
    }

    fun getTimeAudioCut (duration: Long): String {
        // Hours wrap at 24 and minutes at 60, so 3723450 ms formats as 01:02:03.45.
        val hours = duration / (1000 * 60 * 60) % 24
        val minutes = duration / (1000 * 60) % 60
        val seconds = duration / 1000 % 60
        val milliseconds = duration % 1000 / 10
        return String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, milliseconds)
    }

    fun getTimeCut (duration: Long): String {
        val hours = duration / (1000 * 60 * 60) % 24
        val minutes = duration / (1000 * 60)
        val seconds = duration / 1000 % 60
        val milliseconds = duration % 10
        // Only whole minutes and seconds are printed, e.g. 65432 ms gives 01m05s.
        return String.format("%02dm%02ds", minutes, seconds)
    }

    fun getDynamicSpace(diskSpaceUsed: Long): String? {
        if (diskSpaceUsed <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        // digitGroups is the floor of log base 1024 of the size. For 1536000 bytes it is 2, so
        // 1536000 / 1024^2 ≈ 1.46 prints as 1.5 MB, with at most one decimal.
        val digitGroups = (log10(diskSpaceUsed.toDouble()) / log10(1024.0)).toInt()
        return DecimalFormat("#,##0.#").format(
            diskSpaceUsed / 1024.0.pow(digitGroups.toDouble())
        ) + " " + units[digitGroups]
    }
}
