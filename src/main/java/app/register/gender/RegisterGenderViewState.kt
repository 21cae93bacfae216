/*
 * Holds the gender step's titles and its two selection flags.
 */
package app.register.gender

data class RegisterGenderViewState(
    val bonusTitle: CharSequence = "",
    val subTitle: CharSequence = "",
    val isFemaleSelected: Boolean = false,
    val isMaleSelected: Boolean = false
)
