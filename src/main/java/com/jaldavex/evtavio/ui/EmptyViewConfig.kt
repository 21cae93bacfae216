package com.jaldavex.evtavio.ui

/**
 * Texts for an empty-list view, with the action paired to its button.
 */
data class EmptyViewConfig(
    val title : String,
    val subtitle : String,
    val actionText : String,
    val action: (() -> Unit)
) {
    companion object {
        /** The names the my bets view model builds an empty view with. */
        operator fun invoke(title: String, description: String, buttonLabel: String, onButtonClick: () -> Unit) =
            EmptyViewConfig(title = title, subtitle = description, actionText = buttonLabel, action = onButtonClick)
    }
}
