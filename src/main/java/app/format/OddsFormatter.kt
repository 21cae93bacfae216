package app.format

import com.jaldavex.sdk.extension.isNearWhole
import com.jaldavex.sdk.extension.setScaleHalfUp
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Odds formatting using the locale of [LocaleManager].
 */
object OddsFormatter {

    /**
     * BigDecimal comparison ignores scale, so 10 and 10.00 both pass the >= TEN check.
     */
    private val TEN = BigDecimal("10.00")

    /**
     * Formats odds with two decimals, or as a whole number when the odds are at least 10 and (nearly) whole.
     *
     * @param oddsValue the odds value to format.
     * @return String.
     */
    @JvmStatic
    fun formatOdds(oddsValue: Double): String {
        // Built from the string form, so 1.1 stays 1.1 rather than the binary expansion of the
        // double.
        val asBigDecimal = BigDecimal(oddsValue.toString())

        return when {
            // Below 10 two decimals are always kept, e.g. 9.0 gives "9.00".
            asBigDecimal >= TEN && abs(oddsValue % 1).isNearWhole(tolerance = 0.005) -> {
                "%s".format(oddsValue.roundToInt())
            }
            else -> String.format(LocaleManager.currentLocale, "%.2f", oddsValue)
        }
    }

    /**
     * Formats odds with two decimals, or as a whole number when the odds are at least 10 and whole.
     *
     * @param oddsValue the odds value to format.
     * @return String.
     */
    @JvmStatic
    fun formatOdds(oddsValue: BigDecimal): String {
        return when {
            // No fractional digits remain after stripping zeros: 12.00 has scale 0 and prints
            // "12", while 12.50 has scale 1 and prints "12.50".
            oddsValue >= TEN && oddsValue.stripTrailingZeros().scale() <= 0 -> {
                String.format(LocaleManager.currentLocale, "%s", oddsValue.setScaleHalfUp(0).toInt())
            }
            else -> {
                // Separators follow the LocaleManager locale, e.g. "1,50" where a comma is the
                // decimal mark.
                String.format(LocaleManager.currentLocale, "%.2f", oddsValue)
            }
        }
    }
}
