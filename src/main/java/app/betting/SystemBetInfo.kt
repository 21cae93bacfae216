/*
 * Pairs a system bet's name with its code string.
 */
package app.betting

data class SystemBetInfo(
    val name: String,
    val code: String
)
