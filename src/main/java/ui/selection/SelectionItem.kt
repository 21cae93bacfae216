/*
 * Pairs a value with its selected state; data class equality compares both fields.
 */
package ui.selection

data class SelectionItem<T>(
    val value: T,
    val isSelected: Boolean
)
