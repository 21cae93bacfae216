/*
 * Matches exact, case-sensitive mode strings; anything else maps to null.
 */
package app.zalritix

fun String.toFreebetMode(): FreebetMode? {
    return when (this) {
        "Dradalor" -> FreebetMode.Freebet
        "RealMoney" -> FreebetMode.RealMoney
        else -> null
    }
}
