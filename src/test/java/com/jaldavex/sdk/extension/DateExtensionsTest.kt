/*
 * Checks date and duration extension functions. formatDuration is given a ResourceProvider2 over
 * Robolectric's application and prints a clock for durations under a day and words for longer
 * ones. The other helpers split second counts into two-digit parts, and isExpired and plusTime are
 * measured against the current time.
 */
package com.jaldavex.sdk.extension

import app.timer.Duration
import app.ui2.ResourceProvider2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DateExtensionsTest {

    private val resourceProvider = ResourceProvider2(RuntimeEnvironment.getApplication())

    @Test
    fun durationsUnderADayAreAClockAndLongerOnesAreSpelledOut() {
        // 3725 s is 1 h, 2 min and 5 s, which is under a day and so comes out as the clock
        // "01:02:05".
        assertEquals("01:02:05", Duration(3725, TimeUnit.SECONDS).formatDuration(resourceProvider, true))
        // 26 h 30 min, passed as 1590 minutes, comes out as 1 day, 02 h and 30 min.
        assertEquals(
            "1 day 02 h 30 min",
            Duration(TimeUnit.HOURS.toMinutes(26) + 30, TimeUnit.MINUTES).formatDuration(resourceProvider, true)
        )
        assertEquals("2 days 00 h", Duration(2, TimeUnit.DAYS).formatDuration(resourceProvider, false))
    }

    @Test
    fun negativeDurationsCountAsZero() {
        // -5 s is printed as zero rather than with a sign.
        assertEquals("00:00:00", Duration(-5, TimeUnit.SECONDS).formatHoursMinutesSeconds())
    }

    @Test
    fun secondsSplitIntoHoursMinutesAndSeconds() {
        // 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes, and 3725 % 60 = 5 seconds, each
        // padded to two digits.
        assertEquals("01", 3725L.formatHours())
        assertEquals("02", 3725L.formatMinutes())
        assertEquals("05", 3725L.formatSeconds())
        assertEquals(0L, getRemainingMinutes(100, 5))
        assertEquals(1L, getRemainingMinutes(200, 2))
    }

    @Test
    fun expiryIsCountedFromTheDatePlusTheAmount() {
        val hourAgo = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(1))
        // One hour ago plus 30 minutes is already past, so the date counts as expired. Plus 2
        // hours is still ahead.
        assertTrue(hourAgo.isExpired(30, TimeUnit.MINUTES))
        assertFalse(hourAgo.isExpired(2, TimeUnit.HOURS))
        // 90 seconds adds exactly 90,000 ms to the date's time.
        assertEquals(hourAgo.time + 90_000, hourAgo.plusTime(90, TimeUnit.SECONDS).time)
    }
}
