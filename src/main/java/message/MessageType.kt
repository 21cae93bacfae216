package message

/**
 * Which buttons a message shows: both (FIFTY_FIFTY), only the positive one or only the negative one.
 */
enum class MessageType {
    FIFTY_FIFTY,
    ONLY_POSITIVE,
    ONLY_NEGATIVE
}
