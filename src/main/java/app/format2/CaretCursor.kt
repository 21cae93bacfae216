/*
 * Reads a CaretString one character at a time: position starts at the given index (default 0), and
 * each next() returns the character there and advances by one.
 */
package app.format2

import app.match.model.CaretString

internal open class CaretCursor(
    protected val caretString: CaretString,
    protected var position: Int = 0
) {
    open fun hasNext(): Boolean =
        position < caretString.length

    open fun canMove(): Boolean =
        when (caretString.direction) {
            CaretString.Direction.BACKWARD -> position < caretString.length
            CaretString.Direction.FORWARD -> !(position > caretString.length && (position != 0 || caretString.length != 0))
        }

    open fun next(): Char? =
        if (position >= caretString.text.length) {
            null
        } else {
            val c = caretString.text.toCharArray()[position]
            position++
            c
        }
}
