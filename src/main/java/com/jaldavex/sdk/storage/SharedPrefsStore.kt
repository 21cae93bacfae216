/*
 * Wraps one private SharedPreferences file named "jaldavex" in open read, write and remove methods
 * keyed by string. Reads go straight to the file, and every write or removal goes through its own
 * editor committed with apply().
 */
package com.jaldavex.sdk.storage

import android.content.Context
import android.content.SharedPreferences

open class SharedPrefsStore(
    context: Context
) {

    /**
     * Opened lazily on first use, so building the store reads nothing from disk. Every instance
     * shares the one "jaldavex" file, which is private to the app.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("jaldavex", Context.MODE_PRIVATE)
    }

    open fun hasKey(key: String): Boolean = sharedPrefs.contains(key)

    open fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPrefs.getBoolean(key, defaultValue)

    open fun getLong(key: String, defaultValue: Long): Long =
        sharedPrefs.getLong(key, defaultValue)

    /**
     * A missing key yields null, since null is passed as the default.
     */
    open fun getString(key: String): String? =
        sharedPrefs.getString(key, null)

    /**
     * A missing key yields the empty default set rather than null, so callers can usually iterate
     * the result without a null branch.
     */
    open fun getStringSet(key: String): Set<String>? =
        sharedPrefs.getStringSet(key, mutableSetOf())

    open fun remove(key: String) =
        sharedPrefs.edit().remove(key).apply()

    /**
     * All removals share one editor and one apply(), so they take effect together instead of as
     * separate edits.
     */
    open fun removeAll(vararg keys: String) {
        val editor = sharedPrefs.edit()
        keys.forEach {
            editor.remove(it)
        }
        editor.apply()
    }

    open fun putBoolean(key: String, value: Boolean) =
        sharedPrefs.edit().putBoolean(key, value).apply()

    open fun putLong(key: String, value: Long) =
        sharedPrefs.edit().putLong(key, value).apply()

    open fun putString(key: String, value: String) =
        sharedPrefs.edit().putString(key, value).apply()

    open fun putStringSet(key: String, value: Set<String>) =
        sharedPrefs.edit().putStringSet(key, value).apply()

    companion object
}
