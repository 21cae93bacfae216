/*
 * Mutable settings for a text field: its type, styling and length bounds. TextFieldViewModel reads
 * type, minLength and maxLength.
 */
package app.textfield

data class TextFieldConfig(
    var type: TextFieldType = TextFieldType.TEXT,
    var textStyle: Int? = null,
    var textColor: Int? = null,
    var placeholder: String = "",
    var hintEnabled: Boolean = false,
    var hintStyle: Int? = null,
    var inputLayoutHintTypeFace: Int? = null,
    var hintTextColor: Int? = null,
    var minLength: Int = 0,
    var maxLength: Int = 0
)
