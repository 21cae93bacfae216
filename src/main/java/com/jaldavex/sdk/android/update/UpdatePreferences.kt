/*
 * Keeps a single version string in a private SharedPreferences file, opened lazily on the first
 * read or write. Reads return null until a version has been saved.
 */
package com.jaldavex.sdk.android.update

import android.content.Context
import android.content.SharedPreferences
import com.jaldavex.sdk.extension.saveString

internal class UpdatePreferences(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    var storedVersion: String?
        get() = sharedPreferences.getString(KEY_VERSION, null)
        set(value) {
            // Assigning null is ignored, so the stored version cannot be cleared through this
            // property.
            value?.let { sharedPreferences.saveString(KEY_VERSION, it) }
        }

    companion object {
        private const val PREFERENCES_NAME = "updateDetector"
        /**
         * The key is the file name followed by ":version".
         */
        private const val KEY_VERSION = "$PREFERENCES_NAME:version"
    }
}
