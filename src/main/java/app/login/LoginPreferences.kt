package app.login

import com.jaldavex.sdk.storage.SharedPrefsStore

/**
 * Date keys end with the network id, so each network keeps its own login dates; the onboarding
 * count is shared.
 */
class LoginPreferences(private val preferences: SharedPrefsStore) {
    fun getLoginDates(networkId: Long): Set<String>? =
        preferences.getStringSet2("dateLastLogin$networkId")

    fun getOnboardingCount(): Long = preferences.getLong2("onboardingKey", 0)

    fun getLastLoginDate(networkId: Long, defaultValue: Long): Long =
        preferences.getLong2("dateLogin$networkId", defaultValue)

    fun incrementOnboardingCount() {
        preferences.putLong2("onboardingKey", getOnboardingCount() + 1)
    }

    fun saveLoginDates(networkId: Long, loginDates: Set<String>) {
        preferences.putStringSet2("dateLastLogin$networkId", loginDates)
    }

    fun clearLoginCount() {
        preferences.remove2("onboardingKey")
    }

    fun saveLastLoginDate(networkId: Long, value: Long) {
        preferences.putLong2("dateLogin$networkId", value)
    }
}
