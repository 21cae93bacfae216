/*
 * Gives the current time, formatted by DateFormatter, fresh on each call.
 */
package app.ui2

import app.format.DateFormatter
import java.util.Date

class UtcTimestamp {
    fun currentUtc(): String = DateFormatter.formatIsoUtc(Date())
}
