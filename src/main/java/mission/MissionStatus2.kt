/*
 * Mission lifecycle states keyed by their server strings, with ERROR as the fallback for anything
 * unrecognised.
 */
package mission

enum class MissionStatus2(private val statusStr: String) {
    OPTED_OUT("OPTED_OUT"),
    STARTED("STARTED"),
    READY_TO_CLAIM("READY_TO_CLAIM"),
    FINISHED("FINISHED"),
    LOST("LOST"),
    EXPIRED("EXPIRED"),
    DECLINED("DECLINED"),
    ERROR("ERROR");

    companion object {
        /**
         * Matching is exact and case-sensitive. A null or unknown string yields ERROR, never null.
         */
        fun fromStatusString(status: String?): MissionStatus2 =
            enumValues<MissionStatus2>().find { it.statusStr == status } ?: ERROR
    }
}
