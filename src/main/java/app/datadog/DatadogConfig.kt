/*
 * Holds a Datadog client token and application id together as one value.
 */
package app.datadog

data class DatadogConfig(
    val clientToken: String,
    val applicationId: String
)
