/*
 * Holds only a lazily created shared instance; clear discards it, so the next getInstance call
 * builds a fresh one.
 */
package com.valtania.dev.ringtonecutter.repository

class CutRepository {

    companion object {
        private val TAG = CutRepository::class.java.simpleName
        
        @Volatile private var instance: CutRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: CutRepository().also { instance = it }
        
        fun clear() { instance = null }
    }
}
