/*
 * One singleton event per header button; MatchPageHeaderButtonsView pushes the matching object
 * into its relay when that button is clicked.
 */
package com.jaldavex.match.ui.header

sealed class MatchPageHeaderButtonsEvent {
    object JaldavexTvClick : MatchPageHeaderButtonsEvent()
    object StatsClick : MatchPageHeaderButtonsEvent()
    object RankingClick : MatchPageHeaderButtonsEvent()
    object TeamsCompositionClick : MatchPageHeaderButtonsEvent()
    object LiveScoreboardClick : MatchPageHeaderButtonsEvent()
}
