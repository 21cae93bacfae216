/*
 * Holds one market type category; position defaults to -1.
 */
package app.betting.selection

data class MarketTypeCategory(
    val code: String = "",
    val name: String = "",
    val position: Int = -1,
    val marketTypesCount: Int = 0,
    val nameWithCount: String? = null
)
