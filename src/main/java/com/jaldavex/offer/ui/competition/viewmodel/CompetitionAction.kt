/*
 * Lists the actions a competition screen can send to its view model. Some carry data, such as the
 * season to show stats for, the header item picked or the market filter tab chosen. The others are
 * plain signals such as dismiss, back, refresh, or moving the motion layout back to its start.
 */
package com.jaldavex.offer.ui.competition.viewmodel

import com.jaldavex.offer.ui.competition.CompetitionMarketFilter
import com.jaldavex.sport.ui.competition.DisplayHeaderView

sealed class CompetitionAction {

    data class LoadStatsBottomSheet(val seasonId: Int) : CompetitionAction()

    data class OnItemSelectedChange(
        val displayHeaderViewItem: DisplayHeaderView.DisplayHeaderViewItem
    ) : CompetitionAction()

    object Dismiss : CompetitionAction()

    object Back : CompetitionAction()

    data class SelectTab(val filter: CompetitionMarketFilter) : CompetitionAction()

    object Refresh : CompetitionAction()

    object TransitionMotionLayoutToStart : CompetitionAction()
}
