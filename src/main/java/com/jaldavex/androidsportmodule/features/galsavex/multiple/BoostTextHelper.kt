/*
 * Finds and strips the angle-bracket marker that sets off the highlighted boost text.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple

class BoostTextHelper {

    fun stripTags(text: String): String {
        return text.replace("<", "").replace(">", "")
    }

    fun findBoostRange(text: String): IntRange? {
        val start = text.indexOf("<")
        val end = text.indexOf(">")
        // Needs at least one character between the markers.
        return if (start in 0..<end - 1) IntRange(start, end - 1) else null
    }

}
