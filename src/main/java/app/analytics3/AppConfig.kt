/*
 * Holds three string settings, and its companion exposes a helper that returns the LoginManager's
 * logout Completable.
 */
package app.analytics3

import app.login.LoginManager
import io.reactivex.Completable

class AppConfig(
        val channel: String,
        val universeName: String,
        val backOfficeAppName: String
) {
    companion object {
        @JvmStatic
        fun loginCompletable(loginManager: LoginManager): Completable {
            // Returns the LoginManager's logout Completable directly, so nothing runs until the
            // caller subscribes.
            return loginManager.createLogoutCompletable()
        }
    }
}
