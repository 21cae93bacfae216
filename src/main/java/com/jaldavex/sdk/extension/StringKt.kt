@file:JvmName("StringKt")

package com.jaldavex.sdk.extension

import app.format.CurrencyFormatter
import app.format.HtmlUtils
import android.util.Patterns
import java.text.Normalizer

fun Double.toAutoDecimalString(): String {
    return CurrencyFormatter.formatAmountAdaptive(this)
}

fun String?.matchesPattern(): Boolean {
    // Null or empty input returns false before the pattern runs.
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Removes all diacritics from a string by normalizing it to NFD form
 * and removing any characters that are no longer ASCII.
 */
fun String.removeDiacritics(): String {
    // NFD splits "é" into "e" plus a combining accent, which the regex then drops. Non-ASCII
    // characters without a base letter, such as "ß", vanish entirely.
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
}

/**
 * Replaces every whitespace character with a \u00A0 non-breaking space.
 */
fun String.replaceWhitespaceWithNbsp(): String {
    return this.replace("\\s".toRegex(), "\u00A0")
}

fun String.replaceNbspEntity(): String {
    return this.replace("&nbsp;", "\u00A0")
}

fun String.toSpannedHtml(): CharSequence {
    return HtmlUtils.escapeUnicode(this).orEmpty()
}

fun String.toJavascriptUrl(): String = "javascript:$this"

/**
 * wrap the string in a javascript function
 */
fun String.wrapInJavascriptFunction(): String {
    val string = this
    // The string is inserted unescaped as the body of a function that runs immediately.
    return "javascript:(function() { $string })()"
}

/**
 * Commas count as whitespace, so " a,,b  c " becomes "a b c".
 */
fun String.collapseWhitespace(): String = replace(",", " ").replace("\\s+".toRegex(), " ").trim()

fun String.firstWord(): String {
    val collapsedString = this.collapseWhitespace()
    // Blank input yields "".
    return collapsedString.substringBefore(" ")
}
