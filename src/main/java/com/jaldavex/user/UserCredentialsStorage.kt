/*
 * Keeps the user's login, password and birthdate under fixed keys. The getters and setters go
 * through a secure store built at construction time, and the has-checks read the plain shared
 * preferences store. The callback given to the secure store factory clears the birthdate and then
 * signals logoutEvents, so other parts of the app can react to a forced logout.
 */
package com.jaldavex.user

import com.jaldavex.sdk.storage.SharedPrefsStore
import app.security.storage.SecureSharedPreferences
import com.jakewharton.rxrelay2.PublishRelay

class UserCredentialsStorage internal constructor(
    private val sharedPreferences: SharedPrefsStore,
    secureStorageProvider: SecureSharedPreferences.SecureSharedPreferencesFactory,
) {
    /**
     * A PublishRelay does not replay, so subscribers only receive logouts signalled after they
     * subscribe.
     */
    val logoutEvents: PublishRelay<Unit> = PublishRelay.create()

    /**
     * The factory runs this callback whenever it chooses; the birthdate is cleared before
     * listeners are notified.
     */
    private val secureStorage = secureStorageProvider.create {
        clearBirthdate()
        logoutEvents.accept(Unit)
    }

    fun clearBirthdate() {
        sharedPreferences.remove(BIRTHDATE_KEY)
    }

    fun clearCredentials() {
        // All three keys are removed in a single call.
        secureStorage.remove(LOGIN_KEY, PASSWORD_KEY, BIRTHDATE_KEY)
    }

    /**
     * Returns null when nothing is stored, because null is passed as the default.
     */
    fun getBirthdate(): String? = secureStorage.getString(BIRTHDATE_KEY, null)

    fun getLogin(): String? = secureStorage.getString(LOGIN_KEY, null)

    fun getPassword(): String? = secureStorage.getString(PASSWORD_KEY, null)

    fun hasBirthdate(): Boolean {
        return sharedPreferences.getString(BIRTHDATE_KEY) != null
    }

    fun hasLogin(): Boolean {
        return sharedPreferences.getString(LOGIN_KEY) != null
    }

    fun hasPassword(): Boolean {
        return sharedPreferences.getString(PASSWORD_KEY) != null
    }

    fun setBirthdate(birthdate: String) {
        secureStorage.putString(BIRTHDATE_KEY, birthdate)
    }

    fun setLogin(login: String) {
        secureStorage.putString(LOGIN_KEY, login)
    }

    fun setPassword(password: String) {
        secureStorage.putString(PASSWORD_KEY, password)
    }

    companion object {

        /**
         * Changing these keys leaves values saved under the old keys unreadable.
         */
        private const val LOGIN_KEY = "login"
        private const val PASSWORD_KEY = "password"
        private const val BIRTHDATE_KEY = "birthdate"
    }
}
