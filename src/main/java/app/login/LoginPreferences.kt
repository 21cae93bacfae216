package app.login

import com.jaldavex.sdk.storage.SharedPrefsStore

/**
 * Keeps login dates per network by appending the network id to the key, so network 7 uses
 * "dateLastLogin7" for the date set and "dateLogin7" for the last date.
 */
class LoginPreferences(private val preferences: SharedPrefsStore) {
    fun getLoginDates(networkId: Long): Set<String>? =
        preferences.getStringSet("dateLastLogin$networkId")

    /**
     * A single global counter that reads 0 when missing, for example after clearLoginCount.
     */
    fun getOnboardingCount(): Long = preferences.getLong("onboardingKey", 0)

    fun getLastLoginDate(networkId: Long, defaultValue: Long): Long =
        preferences.getLong("dateLogin$networkId", defaultValue)

    fun incrementOnboardingCount() {
        // Reads and then writes, so each call adds one to the stored value.
        preferences.putLong("onboardingKey", getOnboardingCount() + 1)
    }

    fun saveLoginDates(networkId: Long, loginDates: Set<String>) {
        preferences.putStringSet("dateLastLogin$networkId", loginDates)
    }

    fun clearLoginCount() {
        preferences.remove("onboardingKey")
    }

    fun saveLastLoginDate(networkId: Long, value: Long) {
        preferences.putLong("dateLogin$networkId", value)
    }
}
