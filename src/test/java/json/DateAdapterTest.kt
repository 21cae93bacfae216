/*
 * Checks DateAdapter registered for Date in a Moshi instance: ISO-8601 UTC strings parse to Dates,
 * JSON null and unparsable strings give null rather than throwing, and a Date the adapter writes
 * reads back equal.
 */
package json

import app.format.DateFormatter
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Date

class DateAdapterTest {

    /** Registered for Date as the application's Moshi does. */
    private val adapter = Moshi.Builder()
        .add(Date::class.java, DateAdapter(DateFormatter(emptyMap())))
        .build()
        .adapter(Date::class.java)

    @Test
    fun `a date is read through the ISO parser`() {
        val date = adapter.fromJson("\"2024-03-01T10:15:30.000Z\"")!!

        // Formatting back to ISO compares the exact instant, milliseconds included.
        assertEquals("2024-03-01T10:15:30.000Z", DateFormatter.formatIsoUtc(date))
    }

    @Test
    fun `null and unreadable dates give null`() {
        assertNull(adapter.fromJson("null"))
        // An unparsable string yields null instead of an exception.
        assertNull(adapter.fromJson("\"soon\""))
    }

    @Test
    fun `a date the adapter wrote reads back as the same date`() {
        val date = Date(1709288130000L)

        // Date equality compares milliseconds, so the written form must keep millisecond
        // precision.
        assertEquals(date, adapter.fromJson(adapter.toJson(date)))
    }
}
