/*
 * Finds the SubscriptionStatus whose value equals the input; an unmatched string throws
 * NoSuchElementException.
 */
package app.notifications

internal fun parseStatus(input: String): SubscriptionStatus = SubscriptionStatus.values().first { input == it.value }
