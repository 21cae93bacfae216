/*
 * Declares a PushTokenSource that holds a ServiceUrlStorage of strings privately.
 */
package app.pushtoken

import storage.prefs.ServiceUrlStorage

class PushTokenRepository(
    private val pushTokenStorage: ServiceUrlStorage<String>
)
    : PushTokenSource {

}
