/*
 * Holds everything the in-app update dialog shows: its title and message, whether it can be
 * cancelled, an optional progress value, and optional buttons with their labels and width layout.
 */
package com.jaldavex.update.ui

import message.MessageType

data class InAppUpdateDialogViewState(
    val isCancelable: Boolean = false,
    val title: String = "",
    val message: String = "",
    val displayProgress: Boolean = false,
    val progress: Float = 0f,
    val displayButtons: Boolean = false,
    val buttonsWidthFormat: MessageType = MessageType.FIFTY_FIFTY,
    val negativeButton: String = "",
    val positiveButton: String = ""
)
