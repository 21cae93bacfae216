/*
 * Persists a single login flag in a key-value store; the flag reads false until markLoggedIn
 * writes true, and nothing here clears it.
 */
package app.session

import com.jaldavex.sdk.storage.SharedPrefsStore

class LoginStateStore(
    private val sharedPreferences: SharedPrefsStore
) {

    fun markLoggedIn() {
        sharedPreferences.putBoolean(KEY_ALREADY_LOGGED, true)
    }

    fun isLoggedIn(): Boolean {
        return sharedPreferences.getBoolean(KEY_ALREADY_LOGGED, false)
    }

    fun isLoggedOut(): Boolean {
        return !isLoggedIn()
    }

    companion object {
        private const val KEY_ALREADY_LOGGED = "alreadyLogged"
    }
}
