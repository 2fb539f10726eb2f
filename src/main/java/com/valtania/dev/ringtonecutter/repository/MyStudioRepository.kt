package com.valtania.dev.ringtonecutter.repository

import android.content.ContentValues
import android.provider.MediaStore
import com.valtania.dev.ringtonecutter.MyApp
import java.io.File

class MyStudioRepository {

    companion object {
        private val TAG = MyStudioRepository::class.java.simpleName
        
        @Volatile private var instance: MyStudioRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: MyStudioRepository().also { instance = it }
        
        fun clear() { instance = null }
    }

    /**
     * Returns false both when nothing exists at the path and when the deletion itself fails.
     */
    fun delete(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.delete()
    }

    /**
     * Renames the file in its folder, keeping its extension, and moves its media library row to
     * the new path. Returns the new path, or null when that name is taken or the rename fails.
     */
    fun rename(path: String, newName: String): String? {
        val file = File(path)
        val newFile = File(file.parentFile, if (file.extension.isEmpty()) newName else "$newName.${file.extension}")
        if (newFile.exists() || !file.renameTo(newFile)) return null
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DATA, newFile.absolutePath)
            put(MediaStore.MediaColumns.DISPLAY_NAME, newFile.name)
            put(MediaStore.MediaColumns.TITLE, newName)
        }
        MyApp.self().contentResolver.update(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            values,
            "${MediaStore.MediaColumns.DATA} = ?",
            arrayOf(path)
        )
        return newFile.absolutePath
    }
}
