/*
 * Holds the first-name step's view state: whether the field is valid, whether the regulated
 * description is shown, and the placeholder text.
 */
package app.register.inject

import com.jaldavex.sdk.widget.FieldState

data class RegisterNameViewState(val fieldState: FieldState,
                                 val displayDescription: Boolean,
                                 val placeholderMessage: String? = null)
