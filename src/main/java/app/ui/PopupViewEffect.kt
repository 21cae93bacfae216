/*
 * Popup content: a required title and message, with optional button labels and callbacks
 * defaulting to null.
 */
package app.ui

data class PopupViewEffect(
    val title: String,
    val message: String,
    val negativeLabel: String? = null,
    val positiveLabel: String? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeAction: (() -> Unit)? = null
)
