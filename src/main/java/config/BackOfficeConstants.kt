/*
 * Holds channel name, app name and numeric app id as one value.
 */
package config

data class BackOfficeConstants(
    val channelName: String,
    val appName: String,
    val appId: Int
)
