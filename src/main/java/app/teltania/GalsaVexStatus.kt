package app.teltania

/**
 * State of a slip selection reported with the selection-closed event.
 */
enum class GalsaVexStatus {
    CLOSED
}
