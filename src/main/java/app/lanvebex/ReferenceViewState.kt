package app.lanvebex

import viewstate.ReferenceContent

/**
 * The bet reference line of the footer: its text state, bound with bindTextState.
 */
data class ReferenceViewState(
    val textState: ReferenceContent<CharSequence>
)
