package app.register.selection

import ui.selection.SelectionItem

/**
 * The choices a selection step shows, each marked selected or not.
 */
data class SelectionState<T>(val data: List<SelectionItem<T>>)
