package message

/**
 * Which buttons a message shows: both (FIFTY_FIFTY), only the positive one or only the negative one.
 * guidelinePercent places the guideline between the negative (left) and positive (right) buttons.
 */
enum class MessageType(val guidelinePercent: Float) {
    FIFTY_FIFTY(0.5f),
    ONLY_POSITIVE(0f),
    ONLY_NEGATIVE(1f)
}
