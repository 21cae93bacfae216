/*
 * Date arithmetic and formatting helpers built on Calendar. plusTime and isExpired both go through
 * addToDate, which maps the TimeUnit to a Calendar field and adds the amount, so they accept only
 * units that have a field mapping. formatShortDate uses the default locale's short date style.
 */
@file:JvmName("DateKt")

package com.jaldavex.sdk.extension

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

private fun Date.addToDate(calendarAmount: Int, unit: TimeUnit): Date {
    val cal: Calendar = Calendar.getInstance()
    cal.time = this

    // MICROSECONDS and NANOSECONDS map to null, so they fail here with IllegalArgumentException.
    val calendarUnit = unit.toCalendarField() ?: throw IllegalArgumentException("Unsupported time unit with Calendar")
    cal.add(calendarUnit, calendarAmount)

    return cal.time
}

fun Date.isExpired(calendarAmount: Int, timeUnit: TimeUnit): Boolean {
    return Date().after(this.plusTime(calendarAmount, timeUnit))
}

fun Date.plusTime(calendarAmount: Int, timeUnit: TimeUnit) = this.addToDate(calendarAmount, timeUnit)

private fun TimeUnit.toCalendarField(): Int? {
    return when (this) {
        TimeUnit.DAYS -> Calendar.DAY_OF_YEAR
        TimeUnit.HOURS -> Calendar.HOUR_OF_DAY
        TimeUnit.MINUTES -> Calendar.MINUTE
        TimeUnit.SECONDS -> Calendar.SECOND
        TimeUnit.MILLISECONDS -> Calendar.MILLISECOND
        TimeUnit.MICROSECONDS -> null
        TimeUnit.NANOSECONDS -> null
    }
}

fun Date.formatShortDate(): String {
    return DateFormat.getDateInstance(DateFormat.SHORT).format(this)
}
