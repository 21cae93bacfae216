package com.jaldavex.evtavio.ui

/**
 * Texts for an empty-list view, with the action paired to its button.
 */
data class EmptyViewConfig(
    val title : String,
    val subtitle : String,
    val actionText : String,
    val action: (() -> Unit)
)
