/*
 * Maps integer stake option values to stake choices; unmatched values such as 7 become
 * SELECTION_STAKE_UNDEFINED.
 */
package app.betting

enum class SelectionStake(val value: Int) {
    SELECTION_STAKE1(0),
    SELECTION_STAKE2(1),
    SELECTION_STAKE3(2),
    SELECTION_STAKE_ALL_IN(3),
    SELECTION_STAKE_CUSTOM(4),
    SELECTION_STAKE_UNDEFINED(-1);

    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: SELECTION_STAKE_UNDEFINED
    }
}
