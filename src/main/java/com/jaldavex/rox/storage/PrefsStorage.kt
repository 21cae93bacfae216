/*
 * Wraps one named, app-private SharedPreferences file behind typed getters and setters. The file
 * is opened on first use, not when the object is built. Reads go straight to the preferences.
 * Writes go through the androidx edit helper, which by default applies changes asynchronously
 * rather than committing synchronously.
 */
package com.jaldavex.rox.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class PrefsStorage(
    private val context: Context,
    private val sharedPrefsName: String
) {

    /**
     * Deferring getSharedPreferences until the first read or write keeps construction cheap and
     * avoids disk access before it is needed.
     */
    private val sharedPreferencesLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)
    }

    private val sharedPreferences: SharedPreferences by sharedPreferencesLazy

    fun clear() {
        sharedPreferences.edit().apply {
            clear()
            apply()
        }
    }

    /**
     * As an operator, this lets callers write key in storage.
     */
    operator fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    /**
     * Chooses the typed put by the runtime type of value. Putting a null string removes the key in
     * SharedPreferences. Any other type, such as Double, throws UnsupportedOperationException.
     */
    fun putValue(key: String, value: Any?) {
        return when (value) {
            null -> sharedPreferences.edit { putString(key, null) }
            is String -> sharedPreferences.edit { putString(key, value) }
            is Int -> sharedPreferences.edit { putInt(key, value) }
            is Boolean -> sharedPreferences.edit { putBoolean(key, value) }
            is Float -> sharedPreferences.edit { putFloat(key, value) }
            is Long -> sharedPreferences.edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit { putBoolean(key, value) }
    }

    fun putString(key: String, value: String) {
        sharedPreferences.edit { putString(key, value) }
    }

}
