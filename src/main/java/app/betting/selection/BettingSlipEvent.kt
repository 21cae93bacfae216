package app.betting.selection

/**
 * Event containing info about changing in the betting slip
 *
 * @property selectionId of changed selection
 * @property [type] of changed selection
 */
data class BettingSlipEvent(
    val selectionId: Long,
    val type: SelectionChangeType
) {
    /**
     * Only additions and removals are reported; no other kind of change exists.
     */
    enum class SelectionChangeType { ADDED, REMOVED }
}
