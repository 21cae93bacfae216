/*
 * Holds one notification category's subscription status and optional email frequency.
 */
package app.notifications

data class Subscription(
    val frequency: EmailFrequency? = null,
    val status: SubscriptionStatus,
    val type: NotificationCategory
)
