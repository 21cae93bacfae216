/*
 * Groups the optional ongoing and ended section headers with the list of cards; every parameter
 * has a default, so the no-argument form is an empty state.
 */
package com.jaldavex.mission.ui

class MissionItemsViewState(
    val ongoingHeaderViewState: MissionHeaderViewState? = null,
    val endedHeaderViewState: MissionHeaderViewState? = null,
    val cardsViewState: List<MissionCardViewState> = emptyList()
) {
    override fun equals(other: Any?) = other is MissionItemsViewState &&
        ongoingHeaderViewState == other.ongoingHeaderViewState &&
        endedHeaderViewState == other.endedHeaderViewState &&
        cardsViewState == other.cardsViewState

    /**
     * Null headers hash to 0 through Kotlin's nullable hashCode, and the list hash depends on each
     * card's own hashCode and on their order.
     */
    override fun hashCode() = (ongoingHeaderViewState.hashCode() * 31 +
        endedHeaderViewState.hashCode()) * 31 +
        cardsViewState.hashCode()

    override fun toString(): String {
        return "MissionItemsViewState(" +
            "ongoingHeaderViewState=$ongoingHeaderViewState, " +
            "endedHeaderViewState=$endedHeaderViewState, " +
            "cardsViewState=$cardsViewState" +
            ")"
    }
}
