/*
 * Tracks whether a user item is expanded; it starts collapsed.
 */
package app.evtavio.state

data class UserItemUiState(val isExpanded: Boolean = false)
