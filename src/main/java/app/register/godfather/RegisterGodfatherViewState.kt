/*
 * Immutable snapshot of the godfather step: the field state plus two conditions-display flags.
 */
package app.register.godfather

import com.jaldavex.sdk.widget.FieldState

data class RegisterGodfatherViewState(
        val fieldState: FieldState,
        val displayConditions: Boolean,
        val displayConditionsV2: Boolean,
)
