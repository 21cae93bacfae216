package viewstate

import androidx.annotation.ColorInt

/**
 * A text bound with TextView.bindTextState: shown (or gone) with its own colour.
 */
data class ReferenceContent<out T : CharSequence?>(
    val visible: Boolean,
    @ColorInt val textColor: Int = 0,
    val text: T? = null
)
