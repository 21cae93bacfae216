/*
 * Holds the home screen's display state; by default only the loader shows, with no tiles.
 */
package com.jaldavex.documents.ui.home

import reminder.ReminderViewState

data class DocumentsHomeActivityViewState(
    val displayLoader: Boolean = true,
    val displayData: Boolean = false,
    val displayReminder: Boolean = false,
    val reminderViewState: ReminderViewState? = null,
    val tiles: List<DocumentTileData> = emptyList(),
)
