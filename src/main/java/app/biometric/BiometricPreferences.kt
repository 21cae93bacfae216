/*
 * Reads whether biometrics were switched off by hand, treating a missing stored value as not
 * disabled; nothing here writes it.
 */
package app.biometric

import com.jaldavex.sdk.storage.SharedPrefsStore

class BiometricPreferences(private val preferences: SharedPrefsStore) {

    companion object {
        private const val SHARED_PREFS_IS_BIOMETRIC_CAPA_MANUALLY_DISABLED = "isBiometricCapabilityManuallyDisabled"
    }

    fun isBiometricManuallyDisabled(): Boolean =
        preferences.getBoolean(SHARED_PREFS_IS_BIOMETRIC_CAPA_MANUALLY_DISABLED, false)
}
