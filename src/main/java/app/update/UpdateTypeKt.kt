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
