package com.jaldavex.evtavio.ui

data class UiFilterConfig(
    val onSelected: () -> Unit,
    val buttonText: String,
    val isEnable: Boolean
) {
    /**
     * Outside the constructor, so equals and hashCode ignore it and copies start unselected.
     */
    var isSelected: Boolean = false

    companion object {
        /** The names the my bets view model builds a filter with. */
        operator fun invoke(onClick: () -> Unit, name: String, isEnabled: Boolean) =
            UiFilterConfig(onSelected = onClick, buttonText = name, isEnable = isEnabled)
    }
}
