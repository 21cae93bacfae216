/*
 * Kinds of text field, each mapped to its own input type and validation pattern.
 */
package app.textfield

enum class TextFieldType {
    TEXT,
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    ADDRESS;

    companion object {
        fun fromIndex(index: Int) =
            if (index in 0 until values().size) values()[index] else TEXT
    }
}
