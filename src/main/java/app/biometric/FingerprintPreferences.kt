/*
 * Keeps the on/off flag for fingerprint sign-in in shared preferences.
 */
package app.biometric

import com.jaldavex.sdk.storage.SharedPrefsStore

class FingerprintPreferences(private val preferences: SharedPrefsStore) {

    companion object {
        private const val SHARED_PREFS_IS_FINGERPRINT_AUTH_ACTIVATED = "isFingerprintAuthActivated"
    }

    /**
     * Deletes the key rather than storing false, so later reads fall back to false, as if never
     * activated.
     */
    fun removeFingerprintAuth() {
        preferences.remove(SHARED_PREFS_IS_FINGERPRINT_AUTH_ACTIVATED)
    }

    fun isFingerprintAuthActivated(): Boolean =
        preferences.getBoolean(SHARED_PREFS_IS_FINGERPRINT_AUTH_ACTIVATED, false)

    fun activateFingerprintAuth() {
        preferences.putBoolean(SHARED_PREFS_IS_FINGERPRINT_AUTH_ACTIVATED, true)
    }
}
