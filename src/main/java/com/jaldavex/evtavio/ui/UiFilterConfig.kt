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
}
