package com.jaldavex.galsavex.core.ui.widget.stakefield

import android.text.InputFilter
import android.text.Spanned
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * Rejects edits that would leave a second separator or more than decimalDigits digits after it.
 */
class StakeInputFilter(
    decimalDigits: Int,
    private val fractionalSeparator: String
): InputFilter {

    /**
     * Digits, spaces and the other of comma or period may appear before the separator. The
     * separator is removed from the set, so it can appear only once. With "," and 2 digits, "1
     * 000,50" passes and "1,505" fails.
     */
    private val allowedCharsPattern = "[0-9\u202F\u00A0 ,.]".replace(fractionalSeparator, "")
    private val inputPattern = Pattern.compile("$allowedCharsPattern*(([$fractionalSeparator]?)[0-9]{0,$decimalDigits})?")

    private val eventRelay = BehaviorRelay.create<FilterEvent>()
    val events: Observable<FilterEvent> = eventRelay

    /**
     * Returning null keeps the edit, "" drops the inserted text, and any other value replaces it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, spanned: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (spanned == null) {
            return null
        }

        val newText = spanned.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // This is -1 when there is no separator, so the first and third branches can't match.
        val separatorPos = spanned.indexOf(fractionalSeparator, 0, false)
        val matcher = inputPattern.matcher(newText)

        return when {
            // Deleting the fractional separator: keep it and move the cursor back
            source == "" && dstart == separatorPos -> {
                eventRelay.accept(FilterEvent.CursorBack)
                fractionalSeparator
            }
            // Accept only updates matching pattern
            matcher.matches() -> {
                null
            }
            // If user enters the separator right before the existing separator,
            // move the cursor after existing separator
            source == fractionalSeparator && dend == separatorPos -> {
                eventRelay.accept(FilterEvent.CursorUp)
                ""
            }
            // Otherwise reject the update
            else -> {
                // When typing inside the fractional part, send the new text
                // without its last character
                if(separatorPos >= 0 && dend > separatorPos && dend < spanned.length && source != fractionalSeparator && source != "") {
                    // For example, typing 7 after the 5 in "12,50" gives "12,570". Sending "12,57"
                    // makes the digit replace the last one.
                    val filteredText = newText.substring(0, newText.length - 1)
                    if (inputPattern.matcher(filteredText).matches()) {
                        eventRelay.accept(FilterEvent.SetText(filteredText))
                    }
                }

                ""
            }
        }
    }


}
