package app.model.offer

import ui.selection.Named

/**
 * One username proposal, shown as a chip on the username step.
 */
data class UsernameSuggestion(val suggestion: String) : Named {
    override val labelText: String get() = suggestion
}
