package ui.selection

/**
 * An item that a selection list shows by its label.
 */
interface Named {
    val labelText: String
}
