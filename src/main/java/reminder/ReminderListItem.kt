/*
 * List entries for reminders: either a stateless Placeholder or an Item that wraps a
 * ReminderViewState.
 */
package reminder

sealed class ReminderListItem {
    object Placeholder : ReminderListItem()
    data class Item(val viewState: ReminderViewState) : ReminderListItem()
}
