/*
 * Saves the given version string in UpdatePreferences; init reads the stored value and discards
 * it.
 */
package com.jaldavex.sdk.android.update

internal class UpdateDetector(
    private val preferences: UpdatePreferences
) {
    init {
        preferences.storedVersion
    }

    fun recordVersion(currentVersion: String) {
        preferences.storedVersion = currentVersion
    }
}
