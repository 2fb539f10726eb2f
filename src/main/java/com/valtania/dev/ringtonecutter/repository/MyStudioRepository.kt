package com.valtania.dev.ringtonecutter.repository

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
}
