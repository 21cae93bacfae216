/*
 * Finds the EmailFrequency whose value equals the input; an unmatched string throws
 * NoSuchElementException.
 */
package app.notifications

internal fun parseFrequency(input: String): EmailFrequency = EmailFrequency.values().first { input == it.value }
