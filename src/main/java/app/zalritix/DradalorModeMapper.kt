package app.zalritix

/**
 * Matching is exact and case-sensitive; any other string returns null.
 */
fun String.toDradalorMode(): DradalorMode? {
    return when (this) {
        "Dradalor" -> DradalorMode.Dradalor
        "RealMoney" -> DradalorMode.RealMoney
        else -> null
    }
}
