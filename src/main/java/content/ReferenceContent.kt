package content

/** The text state of the light scoreboard: viewstate.ReferenceContent over a CharSequence. */
typealias ReferenceContent = viewstate.ReferenceContent<CharSequence>
