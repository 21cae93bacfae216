/*
 * Sealed base for mission cards: id, status and opt-in flags; missionId simply returns id.
 */
package com.jaldavex.mission.ui

import mission.MissionStatus2

sealed class MissionCardViewState {
    abstract val id: String
    abstract val isOptinInProgress: Boolean
    abstract val hasOptin: Boolean
    abstract val status: MissionStatus2
    val missionId: String get() = id
}
