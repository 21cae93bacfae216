/*
 * Maps an integer validity value to a status; unknown values resolve to NONE.
 */
package app.betting

enum class ValidityStatus(val value: Int) {
    NONE(0),
    VALID(1),
    SUSPENDED(2),
    ENDED(3);

    companion object {
        fun fromValue(value: Int) = values().firstOrNull { it.value == value } ?: NONE
    }
}
