/*
 * Pairs a validity flag with an optional OcrFailureReason; by default it is invalid with no
 * reason.
 */
package app.identity.verification

data class OcrStatus(
    val isValid: Boolean = false,
    val reason: OcrFailureReason? = null
)
