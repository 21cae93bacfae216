/*
 * Validates a postcode of four digits, a hyphen and three digits, for example "1234-567". Anything
 * else, including partial input, emits an invalid state and clears currentText.
 */
package com.jaldavex.register.widget.postcodefield

import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.maskfield.MaskFieldViewModel
import javax.inject.Inject

class PostCodeValidator @Inject constructor() : MaskFieldViewModel() {

    private val pattern = "^[0-9]{4}-[0-9]{3}$".toRegex()

    override fun validateText(text: String) {
        val state = when {
            !text.matches(pattern) -> {
                currentText = null
                FieldState(isValid = false)
            }
            else -> {
                currentText = text
                FieldState(isValid = true)
            }
        }
        stateRelay.accept(state)
    }
}
