/*
 * Checks the app's number extensions under a French locale with the euro as currency. It covers
 * currency and auto-decimal strings, odds strings, rounding modes, the badge count cap and
 * tolerance comparisons. setUp switches LocaleManager to France and the currency code to EUR
 * before each test. tearDown restores the locale captured when the test instance was built.
 */
package com.jaldavex.sdk.extension

import app.format.CurrencyFormatter
import app.format.LocaleManager
import app.format.OddsFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NumberFormattingTest {

    /**
     * Read when the instance is built, before setUp changes the locale, so tearDown can put the
     * original back.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), Locale.FRANCE)
        CurrencyFormatter.setCurrencyCode("EUR")
    }

    @After
    fun tearDown() {
        LocaleManager.setLocale(RuntimeEnvironment.getApplication(), defaultLocale)
    }

    @Test
    fun amountsShowDecimalsOnlyWhenTheyAreNotWhole() {
        // The replace turns a narrow no-break space (U+202F) into a plain no-break space, so the
        // check passes whichever of the two the locale data puts before the symbol.
        assertEquals("12\u00a0€", 12.0.toAutoDecimalString().replace('\u202f', '\u00a0'))
        assertEquals("12,50\u00a0€", BigDecimal("12.5").toCurrencyString().replace('\u202f', '\u00a0'))
    }

    @Test
    fun oddsKeepTwoDecimalsBelowTenAndDropWholeDecimalsFromTen() {
        // Below ten, two decimals stay even when they are zero (9,00). From ten, a whole value
        // drops them (12) while 12,50 keeps them.
        assertEquals("9,00", BigDecimal("9.00").toPriceString())
        assertEquals("12", BigDecimal("12.00").toPriceString())
        assertEquals("12,50", BigDecimal("12.50").toPriceString())
        // 12.999 rounds to 13.00, which is whole and at least ten, so it prints as 13.
        assertEquals("13", OddsFormatter.formatOdds(12.999))
    }

    @Test
    fun roundingRules() {
        // Half-up at two decimals: 2.345 becomes 2.35, and -2.345 becomes -2.35, so halves round
        // away from zero.
        assertEquals(BigDecimal("2.35"), BigDecimal("2.345").roundToTwoDecimals())
        assertEquals(BigDecimal("-2.35"), BigDecimal("-2.345").setScaleHalfUp())
        // ceilToScale raises any excess, so even 2.341 goes up to 2.35.
        assertEquals(BigDecimal("2.35"), BigDecimal("2.341").ceilToScale())
        // BigDecimal equality includes the scale, so the result must carry exactly two decimals:
        // 2.50, not 2.5.
        assertEquals(BigDecimal("2.50"), 2.5.roundToScale())
        assertEquals(BigDecimal("5.00"), 5.toBigDecimal())
        // compareTo ignores scale, so zeroAmount passes whatever scale it carries.
        assertEquals(0, zeroAmount.compareTo(BigDecimal.ZERO))
    }

    @Test
    fun badgeCountIsCappedAt99() {
        assertEquals("99", 99.formatBadgeCount())
        assertEquals("99+", 100.formatBadgeCount())
    }

    @Test
    fun toleranceComparisonsAreStrict() {
        // 1.0005 is inside the default tolerance and 1.002 is outside it, so the default lies
        // between 0.0005 and 0.002.
        assertTrue(1.0.isWithinTolerance(1.0005))
        assertFalse(1.0.isWithinTolerance(1.002))
        // A zero tolerance rejects even equal values, so the bound is strict.
        assertFalse(1.0.isWithinTolerance(1.0, tolerance = 0.0))
        // isGreaterThan needs more than the tolerance above the other value: 5.3 clears 5.0 by
        // 0.3, while 5.05 clears it by only 0.05.
        assertTrue(5.3.isGreaterThan(5.0, tolerance = 0.1))
        assertFalse(5.05.isGreaterThan(5.0, tolerance = 0.1))
        // isGreaterOrEqual accepts 4.95 because it falls short of 5.0 by less than 0.1.
        assertTrue(4.95.isGreaterOrEqual(5.0, tolerance = 0.1))
        // 0.999 is 0.001 from 1, inside 0.005; 0.5 is half a unit from both 0 and 1.
        assertTrue(0.999.isNearWhole(tolerance = 0.005))
        assertFalse(0.5.isNearWhole(tolerance = 0.005))
    }
}
