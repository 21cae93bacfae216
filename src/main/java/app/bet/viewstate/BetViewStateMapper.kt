/*
 * Builds the "my bets" report view state for each kind of Bet. A single bet becomes a Single state
 * with its one selection laid out inline. Multiple and system bets both become a Multiple state,
 * built from a header of per-selection statuses, one row per selection from toSelectionViewState,
 * and a footer. All three paths share the constructor's converter, resources and date formatter.
 * hideFooter both hides the footer and hides the date in the bet reference.
 */
package app.bet.viewstate

import app.lanvebex.BetFooterViewState
import betting.LiveColorRes
import betting.MissionEligibilityState
import betting.live.StringResources
import com.jaldavex.match.domain.bet.Bet
import com.jaldavex.scoreboard.ui.view.LightScoreboardViewStateConfig
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper
import app.format.DateFormatter
import viewstate.MissionEligibilityViewState
import app.evtavio.state.MultipleFooterViewState
import app.evtavio.state.MultipleHeaderViewState
import app.evtavio.state.MyBetsReportViewState
import app.evtavio.state.MyBetsSafeBetEligibleViewState as SafeBetEligibleViewState
import app.evtavio.state.SelectionItemViewState
import app.evtavio.state.UserItemUiState
import app.sport.model.MatchStatus
import app.ui2.ResourceProvider

class BetViewStateMapper(
    private val scoreboardViewStateConverter: ScoreboardViewStateMapper,
    private val resourceProvider: ResourceProvider,
    private val dateHelper: DateFormatter
) {

    /**
     * The when has one branch for each of the three Bet kinds. userUiState reaches only the
     * multiple and system builders, so a single bet never uses it.
     */
    fun toViewState(
        bet: Bet,
        config: LightScoreboardViewStateConfig,
        userUiState: UserItemUiState = UserItemUiState(),
        hideFooter: Boolean = false
    ): MyBetsReportViewState {

        return when (bet) {
            is Bet.Single -> createSingleBetState(bet, config, hideFooter)
            is Bet.Multiple -> createMultipleBetState(bet, config, userUiState, hideFooter)
            is Bet.System -> createSystemBetState(bet, config, userUiState, hideFooter)
        }
    }

    private fun createMultipleBetState(
        multiple: Bet.Multiple,
        config: LightScoreboardViewStateConfig,
        userUiState: UserItemUiState,
        hideFooter: Boolean
    ): MyBetsReportViewState.Multiple {

        // The SELECTIONS_COUNT template is filled with the number of selections. For example, a
        // bet with 3 selections formats the template with 3, using the default locale.
        val title = String.format(
            resourceProvider.getString(StringResources.SELECTIONS_COUNT), multiple.selections.size
        )

        // statusSelections follows the order of the selections, one entry each. The third argument
        // is given by position and carries the user's expanded flag.
        val selectionsHeaderViewState = MultipleHeaderViewState(
            headerText = title,
            statusSelections = multiple.selections.map { it.toSportStatusSelection() },
            userUiState.isExpanded
        )

        val selectionsItemsViewState: List<SelectionItemViewState> = multiple.selections
            .map {
                it.toSelectionViewState(
                    resourceProvider,
                    dateHelper,
                    config,
                    scoreboardViewStateConverter
                )
            }

        // A missing metagame counts as not eligible, so the mission badge stays hidden.
        val hasMetagameEligibility = multiple.metagame?.let { metagameState ->
            metagameState.hasRegularOrStarEligibility()
        } ?: false

        val footerViewState = MultipleFooterViewState(
            reportViewState = multiple.report.toReportStatusModel(resourceProvider),
            betFooterViewState = BetFooterViewState(
                footerVisible = !hideFooter,
                shareButtonVisible = true,
                missionEligibilityViewState = MissionEligibilityViewState(
                    isVisible = hasMetagameEligibility,
                    imageRes = MissionEligibilityState.DEFAULT
                ),
                referenceViewState = multiple.reference.toReferenceUiModel(
                    resourceProvider = resourceProvider,
                    dateHelper = dateHelper,
                    hideDate = hideFooter
                )
            ),
            safeBetEligibleViewState = multiple.metagame?.toSafeBetState() ?: SafeBetEligibleViewState()
        )

        return MyBetsReportViewState.Multiple(
            headerViewState = selectionsHeaderViewState,
            selectionsItemsViewState = selectionsItemsViewState,
            footerViewState = footerViewState,
        )
    }

    /**
     * Header and rows are built the same way as for a multiple. Only the footer differs, as the
     * comment below notes.
     */
    private fun createSystemBetState(
        system: Bet.System,
        config: LightScoreboardViewStateConfig,
        userUiState: UserItemUiState,
        hideFooter: Boolean
    ): MyBetsReportViewState.Multiple {

        val title = String.format(
            resourceProvider.getString(StringResources.SELECTIONS_COUNT), system.selections.size
        )

        // isExpanded carries the user's expanded flag.
        val selectionsHeaderViewState = MultipleHeaderViewState(
            headerText = title,
            statusSelections = system.selections.map { it.toSportStatusSelection() },
            isExpanded = userUiState.isExpanded
        )

        val selectionsItemsViewState: List<SelectionItemViewState> = system.selections
            .map {
                it.toSelectionViewState(
                    resourceProvider = resourceProvider,
                    dateHelper = dateHelper,
                    config = config,
                    scoreboardViewStateConverter = scoreboardViewStateConverter
                )
            }

        // System footers set no mission eligibility and no valnofen state, so the
        // MultipleFooterViewState and BetFooterViewState defaults apply there.
        val footerViewState = MultipleFooterViewState(
            reportViewState = system.report.toReportStatusModel(resourceProvider),
            betFooterViewState = BetFooterViewState(
                footerVisible = !hideFooter,
                shareButtonVisible = true,
                referenceViewState = system.reference.toReferenceUiModel(
                    resourceProvider = resourceProvider,
                    dateHelper = dateHelper,
                    hideDate = hideFooter
                )
            )
        )

        return MyBetsReportViewState.Multiple(
            headerViewState = selectionsHeaderViewState,
            selectionsItemsViewState = selectionsItemsViewState,
            footerViewState = footerViewState,
        )
    }

    /**
     * Liveness here comes from single.isLive, the flag on the bet, and not from the selection.
     * Colours are resolved to values through getColor, whereas the selection row passes resource
     * ids.
     */
    private fun createSingleBetState(
        single: Bet.Single,
        config: LightScoreboardViewStateConfig,
        hideFooter: Boolean
    ): MyBetsReportViewState.Single {

        val selection = single.selection

        val hasMetagameEligibility = single.metagame?.let { metagameState ->
            metagameState.hasRegularOrStarEligibility()
        } ?: false

        return MyBetsReportViewState.Single(
            matchId = when {
                // Same rule as the selection row: the match id is dropped once the match has
                // Ended.
                selection.matchStatus != MatchStatus.Ended -> selection.matchId
                else -> null
            },
            backgroundColor = when {
                single.isLive -> resourceProvider.getColor(LiveColorRes.LIVE_BACKGROUND)
                else -> resourceProvider.getColor(LiveColorRes.BACKGROUND)
            },
            headerViewState = selection.toSelectionDisplay(resourceProvider, dateHelper),
            scoreboardViewState = scoreboardViewStateConverter.toViewState(
                scoreboard = selection.scoreboard,
                isLive = single.isLive,
                config = config
            ),
            marketViewState = selection.toSelectionUiModel(
                isLive = single.isLive,
                useLiveValueColor = false,
                resourceProvider = resourceProvider,
                showVoidedNote = false
            ),
            reportViewState = single.report.toReportWithLabel(resourceProvider, single.isLive),
            betFooterViewState = BetFooterViewState(
                footerVisible = !hideFooter,
                shareButtonVisible = true,
                missionEligibilityViewState = MissionEligibilityViewState(
                    isVisible = hasMetagameEligibility,
                    imageRes = if (single.isLive) MissionEligibilityState.LIVE else MissionEligibilityState.DEFAULT
                ),
                referenceViewState = single.reference.toReferenceUiModel(
                    resourceProvider = resourceProvider,
                    dateHelper = dateHelper,
                    isLive = single.isLive,
                    hideDate = hideFooter
                )
            )
        )
    }
}
