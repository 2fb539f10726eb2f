/*
 * Wraps one named, private SharedPreferences file for typed reads and writes. The file is not
 * opened until first access, through the lazy property. Reads choose a getter by comparing the
 * requested Class with String's class and the Kotlin primitive classes. Writes choose an editor
 * setter by the value's runtime type and save with apply.
 */
package com.dev.anhnd.mybaselibrary.share_preference

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class BasePreference(private val prefName: String, private val application: Application) {

    private val sharePref: SharedPreferences by lazy {
        application.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }

    fun getInstance(): SharedPreferences = sharePref

    /**
     * A missing key gives fixed defaults: an empty String, -1 for numbers, or false. Any other
     * class gets a new instance from its no-argument constructor, and the file is not read.
     */
    fun <T : Any> get(key: String, clz: Class<T>): T {
        return when (clz) {
            String::class.java -> {
                val defaultValue: String? = ""
                sharePref.getString(key, defaultValue) as T
            }
            // Int must be requested as the primitive class; the boxed Integer class falls through
            // to the else branch.
            Int::class.javaPrimitiveType -> {
                val defaultValue = -1
                sharePref.getInt(key, defaultValue) as T
            }
            Float::class.javaPrimitiveType -> {
                val defaultValue = -1.0F
                sharePref.getFloat(key, defaultValue) as T
            }
            Long::class.javaPrimitiveType -> {
                val defaultValue = -1L
                sharePref.getLong(key, defaultValue) as T
            }
            Boolean::class.javaPrimitiveType -> {
                val defaultValue = false
                sharePref.getBoolean(key, defaultValue) as T
            }
            else -> {
                clz.newInstance()
            }
        }
    }

    /**
     * defaultValue is cast to the type that clz selects, so a default that does not match clz
     * throws ClassCastException.
     */
    fun <T> get(key: String, defaultValue: T, clz: Class<T>): T {
        val result: Any? = when (clz) {
            String::class.java -> {
                sharePref.getString(key, defaultValue as String)
            }
            Int::class.javaPrimitiveType -> {
                sharePref.getInt(key, defaultValue as Int)
            }
            Float::class.javaPrimitiveType -> {
                sharePref.getFloat(key, defaultValue as Float)
            }
            Long::class.javaPrimitiveType -> {
                sharePref.getLong(key, defaultValue as Long)
            }
            Boolean::class.javaPrimitiveType -> {
                sharePref.getBoolean(key, defaultValue as Boolean)
            }
            else -> {
                clz.newInstance()
            }
        }
        return result as T
    }

    fun <T> put(key: String, data: T) {
        with(sharePref.edit()) {
            // A value of any other type matches no branch, so apply saves an empty edit.
            when (data) {
                is String -> this.putString(key, data)
                is Boolean -> this.putBoolean(key, data)
                is Float -> this.putFloat(key, data)
                is Int -> this.putInt(key, data)
                is Long -> this.putLong(key, data)
            }
            apply()
        }
    }
}
