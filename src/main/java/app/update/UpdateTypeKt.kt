package app.update

/**
 * Any code other than 1 or 2 maps to NONE.
 */
internal fun Int.toUpdateType(): UpdateType = when (this) {
    1 -> UpdateType.OPTIONAL
    2 -> UpdateType.MANDATORY
    else -> UpdateType.NONE
}

/**
 * EMERGENCY does not count as mandatory here.
 */
internal fun UpdateType.isMandatory(): Boolean = when (this) {
    UpdateType.MANDATORY -> true
    else -> false
}

/**
 * The server's code of a type, as toUpdateType reads it: 1 and 2, and 0 for any other.
 */
internal fun UpdateType.toInt(): Int = when (this) {
    UpdateType.OPTIONAL -> 1
    UpdateType.MANDATORY -> 2
    else -> 0
}
