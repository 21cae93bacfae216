package account.iban

import app.format.NumberParser
import config.AppRegulation

object IbanHelper {

    /**
     * Example: "[____]-[__]" becomes "____-__".
     */
    fun stripBrackets(mask: String): String = mask.replace("[", "").replace("]", "")

    /**
     * Groups of four underscores, bracketed and joined by dashes. Example: length 6 gives
     * "[____]-[__]".
     */
    private fun buildMask(ibanLength: Int): String {
        return (0 until ibanLength)
            .joinToString(separator = "") { "_" }
            .chunked(4)
            .joinToString(separator = "-") { "[$it]" }
    }

    /**
     * Returns null when the input has fewer than two characters, or when the first two characters
     * do not give a positive length.
     */
    fun formatIban(iban: String): String? {
        var mask: String? = null
        if (iban.length >= 2) {
            val code = getCountryCode(iban)
            val length = NumberParser.parseInt(code)
            if (length > 0) {
                mask = buildMask(length)
            }
        }
        return mask
    }

    /**
     * Returns "" for input shorter than two characters, so it never throws.
     */
    fun getCountryCode(iban: String): String {
        return if (iban.length >= 2) {
            iban.substring(0, 2)
        } else {
            ""
        }
    }

    /**
     * Only PT has its own sample. Every other regulation gets the second one.
     */
    fun getSampleIban(regulation: AppRegulation): String {
        return when (regulation) {
            AppRegulation.PT -> "PT50000201231234567890154"
            else -> "FR1420041010050500013M02606"
        }
    }
}
