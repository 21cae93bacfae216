/*
 * Immutable contestant value whose id, names and image flag all have defaults.
 */
package app.sport.model

data class Contestant constructor(
    val id: Long = 0,
    val name: String = "",
    val shortName: String = "",
    val displayImage: Boolean = false,
)
