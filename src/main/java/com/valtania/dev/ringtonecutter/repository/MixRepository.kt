/*
 * Keeps one lazily built shared instance and nothing else; clear drops it, so later getInstance
 * calls allocate anew.
 */
package com.valtania.dev.ringtonecutter.repository

class MixRepository {

    companion object {
        private val TAG = MixRepository::class.java.simpleName
        
        @Volatile private var instance: MixRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: MixRepository().also { instance = it }
        
        fun clear() { instance = null }
    }
}
