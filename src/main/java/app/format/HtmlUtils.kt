package app.format

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.util.Locale
import java.util.Random

class HtmlUtils {

    fun fromHtml2(htmlMessage: String): Spanned =
        HtmlCompat.fromHtml(htmlMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)

    /**
     * Being a member extension, it can only be called where an HtmlUtils instance is in scope as a
     * receiver.
     */
    fun String?.toSpanned(): Spanned {
        return toSpannedCompat()
    }

    companion object {
        fun randomDigits(length: Int): String {
            val digitChars = "0123456789".toCharArray()
            return run {
                val sb = StringBuilder(length)
                val random = Random()
                repeat(length) {
                    // nextInt(size) gives an index from 0 to size-1, so each of the ten digits is
                    // equally likely; length 0 yields an empty string.
                    sb.append(digitChars[random.nextInt(digitChars.size)])
                }
                sb.toString()
            }
        }

        fun randomLetters(length: Int): String {
            // The upper case half uses the root locale, so the character set is the same in every
            // locale.
            val letterChars = "abcdefghijklmnopqrstuvwxyz".plus("abcdefghijklmnopqrstuvwxyz".uppercase(Locale.ROOT)).toCharArray()
            return run {
                val sb = StringBuilder(length)
                val random = Random()
                repeat(length) {
                    sb.append(letterChars[random.nextInt(letterChars.size)])
                }
                sb.toString()
            }
        }

        fun String?.toSpannedCompat(): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
            } else {
                // The legacy fromHtml ignores <span> colours, so they are rewritten as <font> tags
                @Suppress("DEPRECATION")
                Html.fromHtml(
                    this?.replace("<span style=\"color:#([0-9A-F]*);\">".toRegex(), "<font color=\"#$1\">")
                        ?.replace("</span>".toRegex(), "</font>")
                )
            }
        }

        @JvmStatic
        fun escapeUnicode(input: String?): String? {
            if (input == null) return null
            return StringBuilder().apply {
                for (c in input) {
                    append(String.format("\\u%04x", c.toInt()))
                }
            }.toString()
        }
    }
}
