package regulation

/**
 * What the casino lobby does differently under the regulation in force.
 */
interface LobbyFromRegulationFeature {
    /** Whether the regulation asks for a recap of the player's casino session. */
    fun hasRecapPopup(): Boolean
}
