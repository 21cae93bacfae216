/*
 * Groups application, universe and channel ids and names as one value.
 */
package config

data class ApiConstants(
    val appName: String,
    val universeId: String,
    val universeName: String,
    val channelId: String,
    val channelName: String
)
