/*
 * Reading the store's boolean under "leakCanary", with false when the key is absent, is all
 * constructing this does.
 */
package app.storage.di

import com.jaldavex.sdk.storage.SharedPrefsStore

class LeakCanarySetup(sharedPreferences: SharedPrefsStore) {
    companion object

    /**
     * Wraps one boolean key of the store, and its init does the read.
     */
    private class LeakCanaryPreference(
        private val sharedPreferences: SharedPrefsStore,
        private val key: String,
        defaultValue: Boolean,
    ) {
        init {
            sharedPreferences.getBoolean(key, defaultValue)
        }
    }

    init {
        LeakCanaryPreference(sharedPreferences, "leakCanary", false)
    }
}
