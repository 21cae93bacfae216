package app.limits2

import java.util.Date

/**
 * Used to display a notification for pending limit updates.
 * */
data class LimitPendingNotification(val type: LimitType, val amount: Int, val date: Date)
