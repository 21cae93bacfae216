/*
 * Holds the streaming provider's API base URL, key and operator id.
 */
package app.streaming.di

data class StreamingConfiguration(
    val streamingProviderApiBaseUrl: String,
    val streamingProviderKey: String,
    val streamingProviderOperatorId: String
)
