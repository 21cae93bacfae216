/*
 * Formats dates as year-month-day strings with one shared formatter; a null list yields an empty
 * array.
 */
package app.headers

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatHelper {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    fun formatDates(dates: List<Date>?): Array<String> =
        dates?.map { date -> dateFormat.format(date) }?.toTypedArray() ?: emptyArray()
}
