/*
 * Checks CurrencyFormatter and NumberParser under a known locale and currency. Both keep
 * process-wide state, the app locale in LocaleManager and the currency in CurrencyFormatter. So
 * setUp forces the US locale and EUR, and tearDown restores the saved app locale, the JVM default
 * locale and EUR. The cases cover display formats, rounding, forcing a currency, an unknown code
 * and parsing typed amounts.
 */
package app.format

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CurrencyFormatterTest {

    private val savedLocale = LocaleManager.currentLocale
    /**
     * Captured when the test instance is built, before setUp changes anything, so tearDown can put
     * it back.
     */
    private val savedDefault = Locale.getDefault()

    /** As the app sets it for its screens. */
    private fun useLocale(locale: Locale) {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), locale)
    }

    @Before
    fun setUp() {
        useLocale(Locale.US)
        CurrencyFormatter.configure("EUR", false)
    }

    @After
    fun tearDown() {
        useLocale(savedLocale)
        Locale.setDefault(savedDefault)
        CurrencyFormatter.configure("EUR", false)
    }

    @Test
    fun `an amount shows two decimals in the configured currency`() {
        assertEquals("€12.50", CurrencyFormatter.formatAmount(12.5))
        assertEquals("€1,234.00", CurrencyFormatter.formatAmount(1234.0))
    }

    @Test
    fun `two places round half to even`() {
        // Half-to-even rounding sends a trailing 5 toward the even neighbour: 2.125 goes down to
        // 2.12 and 2.135 goes up to 2.14.
        assertEquals("€2.12", CurrencyFormatter.formatTwoPlaces(BigDecimal("2.125")))
        assertEquals("€2.14", CurrencyFormatter.formatTwoPlaces(BigDecimal("2.135")))
    }

    @Test
    fun `an adaptive amount drops the decimals only of a whole amount`() {
        assertEquals("€12", CurrencyFormatter.formatAmountAdaptive(12.0))
        assertEquals("€12.50", CurrencyFormatter.formatAmountAdaptive(12.5))
        // formatWhole rounds to the nearest unit, so 12.6 shows as 13.
        assertEquals("€13", CurrencyFormatter.formatWhole(12.6))
    }

    @Test
    fun `a forced currency ignores later codes until configured again`() {
        CurrencyFormatter.configure("GBP", true)
        // With forcing on, setCurrencyCode leaves GBP in place; only a later configure call lifts
        // it.
        CurrencyFormatter.setCurrencyCode("USD")
        assertEquals(Currency.getInstance("GBP"), CurrencyFormatter.getDefaultCurrency())

        CurrencyFormatter.configure("USD", false)
        CurrencyFormatter.setCurrencyCode("CHF")
        assertEquals(Currency.getInstance("CHF"), CurrencyFormatter.getDefaultCurrency())
        // resetCurrency returns to the code last given to configure, USD here, not to the one set
        // afterwards.
        CurrencyFormatter.resetCurrency()
        assertEquals(Currency.getInstance("USD"), CurrencyFormatter.getDefaultCurrency())
    }

    @Test
    fun `an unknown code falls back to the locale's currency`() {
        CurrencyFormatter.setCurrencyCode("XYZ1")

        assertEquals(Currency.getInstance(Locale.US), CurrencyFormatter.getDefaultCurrency())
    }

    @Test
    fun `typed amounts keep only the allowed decimals`() {
        val euro = Currency.getInstance("EUR")

        // 1.234 is cut to 1.23, not rounded. 123 with 2 as the third argument reads as 12.0. An
        // empty field reads as 0.0.
        assertEquals(1.23, CurrencyFormatter.parseCurrencyInput("1.234", euro, 5, Locale.US, 2), 0.0)
        assertEquals(12.0, CurrencyFormatter.parseCurrencyInput("123", euro, 2, Locale.US, 2), 0.0)
        assertEquals(0.0, CurrencyFormatter.parseCurrencyInput("", euro, 0, Locale.US, 2), 0.0)
    }

    @Test
    fun `a field left holding only the currency symbol reads as zero`() {
        assertEquals(0.0, CurrencyFormatter.parseCurrencyInput("€", Currency.getInstance("EUR"), 1, Locale.US, 2), 0.0)
    }

    @Test
    fun `number text is read in the locale, cut after two decimals`() {
        // The symbol and the grouping comma are stripped, and 1,234.567 is cut rather than rounded
        // to 1234.56. Text with no number gives 0.0.
        assertEquals(1234.56, NumberParser.parseNumber("€1,234.567", Locale.US, "€"), 0.0)
        assertEquals(0.0, NumberParser.parseNumber("abc", Locale.US, "€"), 0.0)
        assertEquals(42, NumberParser.parseInt("42"))
        // An integer with trailing letters gives 0 rather than its leading digits.
        assertEquals(0, NumberParser.parseInt("4x"))
    }
}
