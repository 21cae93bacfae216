/*
 * Immutable value pairing a key string with a referral URL string.
 */
package app.appsflyer

data class AppsFlyerConfig(
    val key: String,
    val referralUrl: String
)
