/*
 * Queries the shared storage audio table through the content resolver, sorted by title, and turns
 * each row into an Audio item. A row is kept only when its file exists on disk, it lasts over one
 * second, and its path contains neither music-folder constant. A companion singleton hands out one
 * shared instance until clear drops it.
 */
package com.valtania.dev.ringtonecutter.repository

import android.content.ContentUris
import android.provider.MediaStore
import com.valtania.dev.ringtonecutter.MyApp
import com.valtania.dev.ringtonecutter.data.model.Audio
import com.valtania.dev.ringtonecutter.utils.AudioUtils
import com.valtania.dev.ringtonecutter.utils.Constant
import java.io.File

class AudioRepository {

    companion object {
        @Volatile private var instance: AudioRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: AudioRepository().also { instance = it }
        
        fun clear() { instance = null }
    }

    /**
     * Both arguments go to the resolver as the WHERE clause and its ? values; null for both
     * matches every audio row before the filters below.
     */
    fun fetchAudios(selection: String?, selectionArgs: Array<String>?): List<Audio> {
        val list = mutableListOf<Audio>()
        try {
            val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATA
            )
            
            // A null cursor skips the block and an empty list comes back; use closes the cursor
            // even when a row throws.
            MyApp.self().contentResolver.query(
                collection, projection, selection, selectionArgs,
                MediaStore.Audio.Media.TITLE
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val duration = cursor.getLong(durationColumn)
                    // SIZE is read as text and parsed with toLong when the Audio is built; a value
                    // that doesn't parse lands in the catch, which returns the rows gathered so
                    // far.
                    val size = cursor.getString(sizeColumn)
                    val path = cursor.getString(pathColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id
                    )
                    val file = File(path)
                    
                    // DURATION is in milliseconds: a 1000 ms clip is dropped, a 1001 ms clip is
                    // kept.
                    if (file.exists() && duration > 1000) {
                        // Skip files stored in the device's Music folder
                        if (!path.contains(Constant.FOLDER_MUSIC) &&
                            !path.contains(Constant.FOLDER_MUSIC_EMULATED)) {
                            
                            val fileName = file.name
                            val durationStr = AudioUtils.getDuration(duration)
                            val audio = Audio(id, fileName, duration, durationStr, size.toLong(), path, uri)
                            list.add(audio)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }
}
