/*
 * Settings for the Rox client: identity values, an enable switch, a debug flag and three service
 * base URLs.
 */
package app.category

class RoxConfig(
    val channel: String,
    val universe: GameCategory,
    val app: String,
    val appVersion: String,
    val isEnabled: Boolean,
    val deviceUuid: String? = null,
    val abTestBaseUrl: String,
    val analyticsBaseUrl: String,
    val pushBaseUrl: String,
    val debuggable: Boolean
)
