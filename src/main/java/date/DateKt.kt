/*
 * Turns a date into a whole-day offset from today, then into a localized label. The label is a
 * named word for today, tomorrow or the day after, and otherwise a formatted date.
 */
package date

import app.ui2.ResourceProvider
import strings.StringIds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Days between now and this date, taken from the start of each day in the default time zone. Hours
 * are ignored, so tomorrow at 00:01 gives 1.
 */
fun Date.dayDifference(): Int {
    val today = GregorianCalendar()
    today.time = Date()
    clearTimeOfDay(today)

    val dateGregorian = GregorianCalendar()
    dateGregorian.time = this
    clearTimeOfDay(dateGregorian)

    // Rounding rather than truncating absorbs days of 23 or 25 hours around daylight-saving
    // changes. Midnight to midnight three days apart across such a change can be 71 hours, and
    // 71/24 ≈ 2.96 rounds to 3.
    return Math.round((dateGregorian.timeInMillis - today.timeInMillis) / 86_400_000.0).toInt()
}

private fun clearTimeOfDay(calendar: Calendar) {
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
}

fun Date.formatRelativeDate(
    resourceProvider: ResourceProvider,
    withHours: Boolean = false
): String {
    val deltaDays = dayDifference()
    val hourText = if (withHours && deltaDays in 0..2) {
        val hour = SimpleDateFormat(resourceProvider.getString(StringIds.hourFormat), Locale.getDefault()).format(this)
        " $hour"
    } else ""

    // Past dates give negative offsets and fall to the formatted branch below, as do offsets of 3
    // or more.
    return when (deltaDays) {
        0 -> resourceProvider.getString(StringIds.today) + hourText
        1 -> resourceProvider.getString(StringIds.tomorrow) + hourText
        2 -> resourceProvider.getString(StringIds.dayAfterTomorrow) + hourText
        else -> {
            SimpleDateFormat(
                resourceProvider.getString(if (withHours) StringIds.formatDateAndHour else StringIds.formatDateOnly),
                Locale.getDefault()
            ).format(this)
        }
    }
}
