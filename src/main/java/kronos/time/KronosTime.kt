/*
 * Pairs a POSIX time in milliseconds with an optional milliseconds-since-last-NTP-sync value.
 */
package kronos.time

data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?
)
