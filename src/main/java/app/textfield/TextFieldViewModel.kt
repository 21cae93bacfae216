/*
 * Backs one text field. It turns its config into Android input filters and an input type, and
 * validates text into a FieldState published on a relay. validate checks the minimum length, then
 * a type-specific pattern. It publishes the result and keeps currentText only for text that
 * passed. onTextChanged only publishes raw text to textObservable and does not validate, so the
 * caller has to call validate itself. Config is read at each call, so changes take effect on the
 * next validate or property read.
 */
package app.textfield

import android.text.InputFilter
import android.text.InputType
import app.ui2.ResourceProvider
import com.jaldavex.sdk.widget.FieldState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import android.util.Patterns as EmailPattern
import resources.StringResources

open class TextFieldViewModel constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * A single mutable instance, changed in place rather than replaced.
     */
    val config = TextFieldConfig()

    /**
     * The string is resolved once, at construction, not on every failed validation.
     */
    private val invalidEmailMessage = resourceProvider.getString(StringResources.INVALID_EMAIL)

    protected val textFieldStateBehaviorRelay: BehaviorRelay<FieldState> = BehaviorRelay.create()

    private val textRelay: BehaviorRelay<String> = BehaviorRelay.create()

    /**
     * Subscribers receive the latest state at once from the BehaviorRelay, and a repeated equal
     * state is not emitted again.
     */
    val textFieldStateRelay: Observable<FieldState> = textFieldStateBehaviorRelay
        .distinctUntilChanged()

    val textObservable: Observable<String> = textRelay

    /**
     * Holds the last text that passed validation. Any failed validation resets it to null.
     */
    var currentText: String? = null

    /**
     * A new array is built on each read, so it reflects the current config.maxLength.
     */
    val inputFilters: Array<InputFilter> get() {
        return if (config.maxLength > 0) {
            arrayOf(
                InputFilter.LengthFilter(config.maxLength)
            )
        } else {
            arrayOf()
        }
    }

    val inputType: Int get() {
        return when (config.type) {
            TextFieldType.TEXT -> InputType.TYPE_CLASS_TEXT
            // FIRSTNAME and LASTNAME produce the same flags: capitalised words with the
            // person-name variation.
            TextFieldType.FIRSTNAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            TextFieldType.LASTNAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            TextFieldType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            TextFieldType.ADDRESS -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS
        }
    }

    fun onTextChanged(text: String) {
        textRelay.accept(text)
    }

    open fun validate(text: String) {
        val fieldState = when {
            // The length check runs before the pattern, so text that is too short never shows an
            // error, even for EMAIL. For example, with minLength 2, "a" is invalid and no message
            // is shown.
            text.length < config.minLength -> {
                currentText = null
                FieldState(isValid = false, displayError = false, errorMessage = null)
            }
            // Only EMAIL shows its error. For example, "foo" as EMAIL shows invalidEmailMessage,
            // while a digit in a LASTNAME field fails with no message.
            !checkMatchingType(text, config.type) -> {
                currentText = null
                FieldState(
                    isValid = false,
                    displayError = config.type == TextFieldType.EMAIL,
                    errorMessage = if (config.type == TextFieldType.EMAIL) {
                        invalidEmailMessage
                    } else {
                        null
                    }
                )
            }
            else -> {
                // With minLength 0, empty text passes for every type except EMAIL, because each
                // pattern below ends with * and so matches the empty string.
                currentText = text
                FieldState(isValid = true, displayError = false, errorMessage = null)
            }
        }

        textFieldStateBehaviorRelay.accept(fieldState)
    }

    /**
     * EMAIL returns early. The other types need the regex to match the whole text,
     * not a substring.
     */
    private fun checkMatchingType(text: String, type: TextFieldType): Boolean {
        // FIRSTNAME and LASTNAME are checked against the same lastNamePattern.
        return when (type) {
            TextFieldType.TEXT -> textPattern
            TextFieldType.FIRSTNAME -> lastNamePattern
            TextFieldType.LASTNAME -> lastNamePattern
            TextFieldType.EMAIL -> return EmailPattern.EMAIL_ADDRESS.matcher(text).matches()
            TextFieldType.ADDRESS -> addressPattern
        }.matches(text)
    }

    /**
     * Each create call returns a new instance with its own config, relays and currentText.
     */
    class Factory constructor(
        private val resourceProvider: ResourceProvider
    ) {
        fun create(): TextFieldViewModel {
            return TextFieldViewModel(resourceProvider)
        }
    }

    companion object {
        /**
         * Each pattern is a single character class repeated with *, compiled once and shared by
         * all instances.
         */
        private val lastNamePattern = "[A-Za-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u021b\u1e02-\u1ef3\$'\\s-]*".toRegex()
        private val textPattern = "[A-Za-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u021b\u1e02-\u1ef3\$/\"0-9\\s-@`~.}{|' ]*".toRegex()
        private val addressPattern = "[A-Za-z\u00c0-\u00d6\u00d8-\u00f6\u00f8-\u021b\u1e02-\u1ef3/',.0-9\\s-]*".toRegex()
    }
}
