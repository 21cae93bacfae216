/*
 * Immutable view state for a standard contestant's title and logo.
 */
package contestant.ui

import viewstate.ReferenceContent

data class StandardContestantViewState(
    val title: ReferenceContent<CharSequence?>,
    val displayLogo: Boolean,
    val logoUrl: String?
)
