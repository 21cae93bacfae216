/*
 * Named payload of any type for the data-event stream; data may be null.
 */
package app.analytics4

data class DataEvent(
    val name: String,
    val data: Any?
)
