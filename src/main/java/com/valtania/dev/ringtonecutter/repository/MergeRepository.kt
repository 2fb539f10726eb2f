/*
 * Offers just a shared instance made on the first getInstance call; after clear, the following
 * call creates a new one.
 */
package com.valtania.dev.ringtonecutter.repository

class MergeRepository {

    companion object {
        private val TAG = MergeRepository::class.java.simpleName
        
        @Volatile private var instance: MergeRepository? = null
        
        @Synchronized
        fun getInstance() = instance ?: MergeRepository().also { instance = it }
        
        fun clear() { instance = null }
    }
}
