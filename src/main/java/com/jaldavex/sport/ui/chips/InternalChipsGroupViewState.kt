/*
 * View-model state: the chips to render, replaced whole by setViewState.
 */
package com.jaldavex.sport.ui.chips

data class InternalChipsGroupViewState(
    val chips: List<InternalChipsData> = emptyList(),
)
