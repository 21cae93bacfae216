/*
 * Reads the item count from the x-count header, giving 0 when the headers or that header are
 * absent.
 */
package app.headers

import java.util.regex.Pattern
import okhttp3.Headers

object CountHeaderReader {
    private const val count = "x-count"
    private val countRegex: Pattern = Pattern.compile("Item (\\d+)-(\\d+)/(\\d+)")

    fun parseCountHeader(headers: Headers?): Int =
        headers?.get(count)?.toInt() ?: 0
}
