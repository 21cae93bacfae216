/*
 * Helpers over a count of seconds: remaining time after elapsed minutes, and two-digit hour,
 * minute and second fields. For example, 3725 seconds gives 01, 02 and 05.
 */
@file:JvmName("TimeFormatKt")

package com.jaldavex.sdk.extension

fun getRemainingMinutes(totalSeconds: Long, elapsedMinutes: Int) = getRemainingSeconds(totalSeconds, elapsedMinutes) / 60

fun getRemainingSeconds(totalSeconds: Long, elapsedMinutes: Int): Long {
    val rest = totalSeconds - elapsedMinutes * 60
    // Clamped so that elapsed time past the total gives 0 rather than a negative count.
    return if (rest <= 0L) 0L else rest
}

fun Long.toHours() = toMinutes() / 60
fun Long.toMinutes() = this / 60
fun Long.getSecondsOfMinute() = this % 60

fun Long.formatHours() = String.format("%02d", this.toHours())
fun Long.formatMinutes() = String.format("%02d", this.toMinutes() % 60)
fun Long.formatSeconds() = String.format("%02d", this.getSecondsOfMinute())
