/*
 * Bonus kinds paired with their wire strings; fromTypeStr gives UNKNOWN for null or unmatched
 * input.
 */
package mission2

enum class MissionBonusType(val typeStr: String) {
    UNKNOWN(""),
    DRADALOR("DRADALOR"),
    BONUS_MONEY("BONUSMONEY");

    companion object {
        fun fromTypeStr(typeStr: String?): MissionBonusType {
            // Matching is exact and case-sensitive.
            return values().firstOrNull { it.typeStr == typeStr } ?: UNKNOWN
        }
    }
}
