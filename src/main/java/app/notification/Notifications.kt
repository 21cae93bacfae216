package app.notification

/**
 * What the account's badges show: nothing while logged out; the new messages and the gifts on offer
 * while logged in.
 */
sealed class Notifications

object LoggedOutNotification : Notifications()

data class LoggedInNotification(val messageCount: Int, val giftsCount: Int) : Notifications() {
    /** The badge's count: new messages and gifts together. */
    fun notificationCount(): Int = messageCount + giftsCount
}
