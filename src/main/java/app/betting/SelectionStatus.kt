/*
 * Maps integer selection error codes to statuses; fromCode returns UNKNOWN for unmatched codes
 * such as 9.
 */
package app.betting

enum class SelectionStatus(val code: Int) {
    UNKNOWN(-1),
    NONE(0),
    SUSPENDED(1),
    ENDED(2),
    ODDS_CHANGED(3),
    HANDICAP_CHANGED(4);

    companion object {
        fun fromCode(code: Int): SelectionStatus = values().firstOrNull { it.code == code } ?: UNKNOWN
    }
}
