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
     * The IBAN length of each country of the IBAN registry (ISO 13616), by its two-letter code.
     */
    private val ibanLengths: Map<String, Int> = ("AD24 AE23 AL28 AT20 AZ28 BA20 BE16 BG22 BH22 BR29 BY28 CH21 CR22 CY28 " +
        "CZ24 DE22 DK18 DO28 EE20 EG29 ES24 FI18 FO18 FR27 GB22 GE22 GI23 GL18 GR27 GT28 HR21 HU28 IE22 IL23 IQ23 " +
        "IS26 IT27 JO30 KW30 KZ20 LB28 LC32 LI21 LT20 LU20 LV21 MC27 MD24 ME22 MK19 MR27 MT31 MU30 NL18 NO15 PK24 " +
        "PL28 PS29 PT25 QA29 RO24 RS22 SA24 SC31 SE24 SI19 SK24 SM27 ST25 SV28 TL23 TN24 TR26 UA29 VA22 VG24 XK20")
        .split(" ").associate { it.take(2) to it.drop(2).toInt() }

    /**
     * Returns null when the input has fewer than two characters, or when the first two characters
     * are no country of the IBAN registry.
     */
    fun formatIban(iban: String): String? {
        var mask: String? = null
        if (iban.length >= 2) {
            val code = getCountryCode(iban)
            val length = ibanLengths[code] ?: 0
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
