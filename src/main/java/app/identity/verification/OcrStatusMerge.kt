package app.identity.verification

/**
 * Reduces [OcrStatus] collection following next rules:
 *  - if there is [OcrStatus] with validation == true -> [OcrStatus(true)]
 *  - if there is no valid [OcrStatus] -> take last
 */

internal fun List<OcrStatus>.reduceWithOr(): OcrStatus {
    // Empty input throws rather than producing a status.
    if (this.isEmpty()) throw UnsupportedOperationException("You should not call reduceWithOrOperation on an empty list")

    return if (this.any { it.isValid }) {
        // Any valid entry wins; the result always has a null reason.
        OcrStatus(true)
    } else {
        last()
    }
}
