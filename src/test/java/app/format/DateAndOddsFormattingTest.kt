/*
 * Covers how DateFormatter parses ISO dates, its clock and duration text, masked birth-date entry
 * and the event status label, plus OddsFormatter's decimal rules. The app locale and the JVM
 * default locale are saved when the instance is built and restored after each test. The time-zone
 * case restores the default zone itself in a finally block. formatter gets an empty label map,
 * which is enough for parsing.
 */
package app.format

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateAndOddsFormattingTest {

    private val savedLocale = LocaleManager.currentLocale
    private val savedDefault = Locale.getDefault()

    /** As the app sets it for its screens. */
    private fun useLocale(locale: Locale) {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), locale)
    }

    @After
    fun tearDown() {
        useLocale(savedLocale)
        Locale.setDefault(savedDefault)
    }

    private val formatter = DateFormatter(emptyMap())

    @Test
    fun `ISO dates are read in UTC, with or without milliseconds`() {
        val date = formatter.parseIsoDate("2024-03-01T10:15:30Z")!!
        val withMillis = formatter.parseIsoDate("2024-03-01T10:15:30.250Z")!!

        assertEquals("2024-03-01T10:15:30.000Z", DateFormatter.formatIsoUtc(date))
        // Milliseconds are kept: the two parses differ by exactly 250 ms.
        assertEquals(250L, withMillis.time - date.time)
        // Text that is not ISO, and a null input, both give null rather than throwing.
        assertNull(formatter.parseIsoDate("1 March 2024"))
        assertNull(formatter.parseIsoDate(null))
    }

    @Test
    fun `a date without zone is read in the default zone`() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        try {
            val date = formatter.parseIsoDate("2024-03-01T10:15:30")!!
            // Text without a zone is taken as local time, so 10:15:30 at GMT+2 is 08:15:30 in UTC.
            assertEquals("2024-03-01T08:15:30.000Z", DateFormatter.formatIsoUtc(date))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun `seconds become a clock and a duration`() {
        useLocale(Locale.US)

        // 3725 seconds is 1 h 2 min 5 s. The clock shows hours and minutes, 01:02, while the
        // duration counts total minutes and seconds, 62:05.
        assertEquals("01:02", DateFormatter.formatSecondsAsClock(3725))
        assertEquals("62:05", DateFormatter.formatSecondsAsDuration(3725))
    }

    @Test
    fun `typed birth dates are laid out with dividers and the caret moved past them`() {
        // The login screen's placeholder: JJMMAAAA.
        val typed = DateFormatter.formatDateInput("JJMMAAAA", "", "1203")

        // The four digits fill JJ and MM with a divider after each. The caret ends at 6, just past
        // the second divider, and the year keeps its placeholder letters.
        assertEquals("12/03/AAAA", typed.finalString)
        assertEquals(6, typed.cursorPos)
        // Digits beyond the eight the placeholder holds are dropped.
        assertEquals("01/02/2000", DateFormatter.formatDateInput("JJMMAAAA", "", "0102200099").finalString)
        // Unchanged digits step the caret back one.
        assertEquals(5, DateFormatter.formatDateInput("JJMMAAAA", "12/03/AAAA", "12/03").cursorPos)
    }

    @Test
    fun `an event of yesterday is labelled with its date, not as tomorrow`() {
        val labels = DateFormatter(mapOf("sport_event_tomorrow" to "'Tomorrow' HH:mm", "sport_event_ended_later" to "dd/MM/yyyy HH':'mm"))
        // The time is noon on the previous day. The expected text uses the sport_event_ended_later
        // pattern, so a past date must not take the tomorrow label.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 12) }.time

        assertEquals(SimpleDateFormat("dd/MM/yyyy HH':'mm").format(yesterday), labels.formatSportEventStatus(yesterday))
    }

    @Test
    fun `odds keep two decimals below ten and drop them for whole odds from ten`() {
        useLocale(Locale.US)

        assertEquals("9.00", OddsFormatter.formatOdds(9.0))
        // From 10 up a whole value loses its decimals, so 12.0 gives 12, while 12.5 keeps two.
        // Below 10, even 9.0 keeps them. The BigDecimal overload follows the same rule.
        assertEquals("12", OddsFormatter.formatOdds(12.0))
        assertEquals("12.50", OddsFormatter.formatOdds(12.5))
        assertEquals("12", OddsFormatter.formatOdds(BigDecimal("12.00")))
        assertEquals("10.50", OddsFormatter.formatOdds(BigDecimal("10.5")))
    }

    @Test
    fun `odds use the decimal mark of the app's locale`() {
        useLocale(Locale.FRANCE)

        // The decimal mark follows the app locale, a comma under France.
        assertEquals("1,50", OddsFormatter.formatOdds(1.5))
    }
}
