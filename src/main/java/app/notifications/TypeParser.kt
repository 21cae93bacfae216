/*
 * Finds the NotificationCategory whose value equals the input; an unmatched string throws
 * NoSuchElementException.
 */
package app.notifications

internal fun parseType(input: String): NotificationCategory = NotificationCategory.values().first { input == it.value }
