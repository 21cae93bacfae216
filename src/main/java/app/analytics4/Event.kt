/*
 * Named event with string params; params may be null, as logout and deposit errors send.
 */
package app.analytics4

data class Event(
    val name: String,
    val params: Map<String, String?>? = null
)
