/*
 * Shared shape of address suggestions; label matching ignores case and fails on null.
 */
package app.model.offer

interface AddressPrediction {
    val label: String
    val fullText: String

    fun matchesLabel(text: String?) = label.equals(text, true)
}
