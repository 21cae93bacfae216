package viewstate

/**
 * A text bound with TextView.bindSimpleTextState: shown (or gone) in the view's own colour.
 */
data class MarketNumberViewState(
    val isVisible: Boolean,
    val text: CharSequence? = null
)
