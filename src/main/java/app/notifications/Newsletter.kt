package app.notifications

/**
 * The user's newsletter subscriptions, in the order the settings list them.
 */
data class Newsletter(val subscriptions: List<Subscription>)
