package contestant.ui

import si.ReferenceContent

/**
 * Nothing here forces logoUrl to be non-null when displayLogo is true.
 */
data class StandardContestantViewState(
    val title: ReferenceContent,
    val displayLogo: Boolean,
    val logoUrl: String?
)
