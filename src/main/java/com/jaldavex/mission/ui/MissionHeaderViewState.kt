/*
 * Holds a mission section header's title and a flag for showing terms, compared by value.
 */
package com.jaldavex.mission.ui

class MissionHeaderViewState(
    val title: String,
    val shouldDisplayTnc: Boolean
) {
    override fun equals(other: Any?) = other is MissionHeaderViewState &&
        title == other.title &&
        shouldDisplayTnc == other.shouldDisplayTnc

    /**
     * For a title hash of 7 with the flag set, this gives 7 * 31 + 1 = 218.
     */
    override fun hashCode() = title.hashCode() * 31 + (if (shouldDisplayTnc) 1 else 0)

    override fun toString(): String {
        return "MissionHeaderViewState(" +
            "title=$title, " +
            "shouldDisplayTnc=$shouldDisplayTnc" +
            ")"
    }
}
