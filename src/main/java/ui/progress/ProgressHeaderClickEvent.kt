package ui.progress

/**
 * The header's buttons, as ProgressHeaderView's click relay emits them.
 */
enum class ProgressHeaderClickEvent {
    LEFT,
    BACK,
    CLOSE,
    RIGHT
}
