/*
 * Formats a Duration as display text, either as a clock-style string for spans under one day or as
 * localized day and hour text with optional minutes for longer ones. Both formatters clamp
 * negative lengths to zero, then set a Calendar in the fixed time zone to that many milliseconds
 * after the epoch and read its fields as the elapsed hours, minutes and seconds. formatDuration
 * picks the formatter with isLessThanOneDay.
 */
@file:JvmName("DurationFormatKt")

package com.jaldavex.sdk.extension

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import resources.R
import app.timer.Duration
import app.ui2.ResourceProvider

/**
 * Its three slots take hours, minutes and seconds in that order, and each is zero-padded to at
 * least two digits.
 */
private var timeFormat: String = "%02d:%02d:%02d"

/**
 * In UTC the epoch falls at midnight on January 1, so the Calendar fields equal elapsed time; a
 * zone with an offset would shift the hour.
 */
private var timeZoneId: String = "UTC"

/**
 * toDays truncates, so 23h59m gives 0 and counts as under a day, and so does any negative
 * duration.
 */
fun Duration.isLessThanOneDay(): Boolean = unit.toDays(duration) < 1

fun Duration.formatDaysAndTime(
    resourceProvider: ResourceProvider,
    displayMinutes: Boolean
): String {
    // A negative duration is formatted as zero.
    val durationMillis = maxOf(unit.toMillis(duration), 0L)

    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId)).apply {
        timeInMillis = durationMillis
    }

    // The day count comes from integer division rather than the Calendar, e.g. 90,000,000 ms gives
    // 1 day, while the Calendar gives hour 1 and minute 0.
    val durationInDays = (durationMillis / TimeUnit.DAYS.toMillis(1)).toInt()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minutes = calendar.get(Calendar.MINUTE)

    // The quantity picks the plural form and the number is passed again as the format argument,
    // with hours and minutes padded to "05" style.
    val daysText = resourceProvider.getQuantityString(
        id = R.plurals.duration_days,
        quantity = durationInDays,
        durationInDays.toString()
    )
    val hourText = resourceProvider.getQuantityString(
        id = R.plurals.duration_hours,
        quantity = hour,
        String.format("%02d", hour)
    )
    val minuteText = resourceProvider.getQuantityString(
        id = R.plurals.duration_minutes,
        quantity = minutes,
        String.format("%02d", minutes)
    )

    return if (displayMinutes) {
        resourceProvider.getString(
            R.string.duration_days_hours_minutes,
            daysText,
            hourText,
            minuteText,
        )
    } else {
        resourceProvider.getString(
            R.string.duration_days_hours,
            daysText,
            hourText
        )
    }
}

/**
 * Example: 26 hours puts the Calendar on day-of-year 2 at hour 2, so hours = 1 * 24 + 2 = 26 and
 * the result is "26:00:00".
 */
fun Duration.formatHoursMinutesSeconds(): String {
    val durationMillis = maxOf(unit.toMillis(duration), 0L)

    val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId)).apply {
        timeInMillis = durationMillis
    }

    val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
    val hours = (dayOfYear - 1) * 24 + calendar.get(Calendar.HOUR_OF_DAY)
    val minutes = calendar.get(Calendar.MINUTE)
    val seconds = calendar.get(Calendar.SECOND)

    return String.format(timeFormat, hours, minutes, seconds)
}

fun Duration.formatDuration(
    resourceProvider: ResourceProvider,
    displayMinutes: Boolean
): String {
    // For a duration under one day, resourceProvider and displayMinutes are ignored.
    return if (isLessThanOneDay()) {
        formatHoursMinutesSeconds()
    } else {
        formatDaysAndTime(resourceProvider, displayMinutes)
    }
}
