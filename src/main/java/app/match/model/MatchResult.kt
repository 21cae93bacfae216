package app.match.model

/**
 * A node's step: the node to go on with, the character that it puts in the text, and whether it
 * took the input character (false: it put its own in and the input is still to place).
 */
data class MatchResult(
    val next: ChainNode?,
    val character: Char?,
    val matched: Boolean
)
