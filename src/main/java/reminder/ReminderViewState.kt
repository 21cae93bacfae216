/*
 * Display data for one reminder card. With every default, it is a deposit reminder with empty
 * texts, a hidden action, no icon, no clicks and NoAction navigation.
 */
package reminder

import androidx.annotation.DrawableRes

data class ReminderViewState(
    val type: Action = Action.DEPOSIT_REMINDER,
    val title: String = "",
    val subtitle: CharSequence = "",
    val action: String = "",
    val isActionVisible: Boolean = false,
    @DrawableRes val icon: Int? = null,
    val isClickable: Boolean = false,
    val navigation: ReminderAction = ReminderAction.NoAction
)
