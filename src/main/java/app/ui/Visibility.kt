package app.ui

/**
 * The visibility a view state asks for.
 */
enum class Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
