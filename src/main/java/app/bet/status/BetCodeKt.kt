/*
 * Prefixes a number with L when live and P otherwise, for example 42 becomes L42.
 */
package app.bet.status

fun betStateCode(isLive: Boolean): String = if (isLive) "L" else "P"

fun Long.formatWithState(isLive: Boolean): String {
    val stateCode = betStateCode(isLive)
    return "$stateCode$this"
}
