package app.logging2

/**
 * Picks the log priority (android.util.Log levels) for a throwable, or null when it has no say.
 */
interface LogLevelMapper {
    fun map(t: Throwable): Int?
}
