/*
 * Reads, writes and removes one Boolean entry in SharedPreferences under the string of the given
 * PreferenceKey; a missing entry reads as false.
 */
package storage.prefs

import android.content.SharedPreferences

internal class SharedPreferenceKeyAccessor(key: PreferenceKey, store: SharedPreferences) : PreferenceAccessor<SharedPreferences, Boolean>(store) {

    private val key: String = key.key

    override fun remove(store: SharedPreferences) {
        // apply writes asynchronously, so this returns before the change reaches disk.
        store.edit().remove(key).apply()
    }

    override fun read(store: SharedPreferences): Boolean = store.getBoolean(key, false)

    override fun write(store: SharedPreferences, value: Boolean) {
        store.edit().putBoolean(key, value).apply()
    }
}
