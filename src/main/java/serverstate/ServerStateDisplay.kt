/*
 * Holds the localized texts and optional link shown for a server state.
 */
package serverstate

data class ServerStateDisplay(
    val text: String?,
    val title: String?,
    val url: String?,
    val urlTitle: String?
)
