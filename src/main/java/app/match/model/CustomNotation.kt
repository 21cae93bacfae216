package app.match.model

/**
 * A class symbol of a format beside the built-in ones: it takes the characters of notation;
 * isClassNode makes it optional (a ClassNode), else it must be filled (a SetNode).
 */
data class CustomNotation(
    val symbol: Char,
    val notation: String,
    val isClassNode: Boolean
)
