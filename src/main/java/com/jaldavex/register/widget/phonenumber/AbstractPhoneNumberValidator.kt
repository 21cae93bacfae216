/*
 * Shared validation for phone fields. Subclasses supply a pattern and a required length. Each text
 * change produces one FieldState, which is pushed to stateRelay. currentText holds only complete,
 * valid input.
 */
package com.jaldavex.register.widget.phonenumber

import com.jaldavex.register.R
import com.jaldavex.sdk.widget.FieldState
import com.jaldavex.sdk.widget.maskfield.MaskFieldViewModel
import app.ui2.ResourceProvider

abstract class AbstractPhoneNumberValidator constructor(
    private val resourceProvider: ResourceProvider
) :
    MaskFieldViewModel() {

    protected abstract val maxLength: Int

    protected abstract val pattern: Regex

    /**
     * The pattern is checked before the length. Wrong characters show an error at once, while a
     * well-formed but short entry is simply invalid with no error. With PhoneNumberValidator, "91"
     * stays silent and "81" shows invalidPhoneNumber.
     */
    override fun validateText(text: String) {
        val state = when {
            !text.matches(pattern) -> {
                currentText = null
                FieldState(
                    isValid = false,
                    displayError = true,
                    errorMessage = resourceProvider.getString(R.string.invalidPhoneNumber)
                )
            }
            text.length < maxLength -> {
                currentText = null
                FieldState(isValid = false, displayError = false, errorMessage = null)
            }
            else -> {
                currentText = text
                FieldState(isValid = true, displayError = false, errorMessage = null)
            }
        }
        stateRelay.accept(state)
    }
}
