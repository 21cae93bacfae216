/*
 * Immutable footer view state; the defaults hide the footer and share button and build the nested
 * states from false and zero arguments, so callers change fields with copy().
 */
package app.lanvebex

import viewstate.MissionEligibilityViewState
import viewstate.ReferenceContent

data class BetFooterViewState(
    val footerVisible: Boolean = false,
    val shareButtonVisible: Boolean = false,
    val missionEligibilityViewState: MissionEligibilityViewState = MissionEligibilityViewState(false, 0),
    val referenceViewState: ReferenceViewState = ReferenceViewState(ReferenceContent(false))
)
