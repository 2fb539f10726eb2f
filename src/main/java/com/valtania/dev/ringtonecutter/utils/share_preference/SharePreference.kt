/*
 * Thin top-level wrappers over one BasePreference: initPrefData creates it from a file name, and
 * the get and put functions pass every call straight to it.
 */
package com.valtania.dev.ringtonecutter.utils.share_preference

import android.app.Application
import com.dev.anhnd.mybaselibrary.share_preference.BasePreference
import com.dev.anhnd.mybaselibrary.share_preference.BooleanClass
import com.dev.anhnd.mybaselibrary.share_preference.IntClass

/**
 * The app's preference file, reached through the top-level functions below once MyApp has called
 * initPrefData.
 */
private lateinit var baseApplication: Application
/**
 * Reading or writing before initPrefData throws UninitializedPropertyAccessException, since only
 * initPrefData assigns this private lateinit.
 */
private lateinit var basePreference: BasePreference

fun initBaseApplication(application: Application) {
    baseApplication = application
}

fun initPrefData(application: Application, prefName: String) {
    basePreference = BasePreference(prefName, application)
}

/**
 * A missing key gives BasePreference's default, e.g. false for a Boolean.
 */
fun <T : Any> getPrefData(clz: Class<T>, key: String): T = basePreference.get(key, clz)

/**
 * Passes the caller's default on to BasePreference instead of relying on its own.
 */
fun <T> getPrefData(clz: Class<T>, key: String, default: T): T = basePreference.get(key, default, clz)

fun <T> putPrefData(key: String, value: T) = basePreference.put(key, value)

fun getBooleanClass(): Class<Boolean> = BooleanClass

fun getIntClass(): Class<Int> = IntClass
