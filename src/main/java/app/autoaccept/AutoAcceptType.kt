package app.autoaccept

/**
 * The user's setting for odds changes while a bet is placed. VOID stands for no setting received.
 */
enum class AutoAcceptType {
    VOID,
    ACCEPT_ALL,
    ACCEPT_NOTHING
}

object AutoAcceptTypeMapper {

    /**
     * Reads the setting by its name; a missing or unknown name gives VOID.
     */
    fun fromString(value: String?): AutoAcceptType =
        AutoAcceptType.values().firstOrNull { it.name == value } ?: AutoAcceptType.VOID
}
