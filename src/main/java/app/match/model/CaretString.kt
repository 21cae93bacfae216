package app.match.model

/** A text with its caret: length is the caret's offset, direction the way the text was edited. */
data class CaretString(
    val text: String,
    val length: Int,
    val direction: Direction
) {
    enum class Direction { FORWARD, BACKWARD }
}
