package app.betting.selection

/**
 * The market selection status of a wire status code; null or unknown codes give NONE.
 */
val Int?.toStatus: SelectionStatus
    get() = SelectionStatusResolver.fromStatus(this)
