/*
 * Lists the mission types. fromStatusString needs an exact, case-sensitive match, so null, "star"
 * or an unknown value all give NONE.
 */
package mission.mapping

enum class MissionStatus(private val statusStr: String) {
    REGULAR("REGULAR"),
    STAR("STAR"),
    VALNOFEN("VALNOFEN"),
    ACCOUNT_ACTIVATION("ACCOUNT_ACTIVATION"),
    MASTER("MASTER"),
    NONE("NONE");

    companion object {

        fun fromStatusString(statusString: String?): MissionStatus {
            return values().find { it.statusStr == statusString } ?: NONE
        }
    }
}
