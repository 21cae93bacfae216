/*
 * Maps a Scoreboard domain object to the ScoreboardContent view state that the screen draws.
 * mapScoreboard hands off to buildScoreboardState, which picks short or full contestant names and
 * resolves colors. It then returns at the first matching case: missing names, an event that is not
 * EventScoreboard.Full, a match not yet live, and finally a choice by ScoreboardType for live
 * matches. Row lists come from the injected ScoreItemConverter and logos from cdnUrl. The action
 * badge comes from createActionState and isActionVisible, which both read the same feature flag
 * for Occasion actions.
 */
package com.jaldavex.scoreboard.ui.view

import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.scoreboard.domain.ScoreboardAction
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardTeamCard
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.scoreboard.domain.WinnerSide
import contestant.ui.StandardContestantViewState
import date.dayDifference
import date.formatRelativeDate
import app.meldalio.FeatureFlipRegistry as FeatureFlipManager
import app.format.DateFormatter
import app.logging2.logThrowable
import media.SportsImageUrls
import res.ColorRes
import res.IconRes
import app.ui2.ResourceProvider
import app.scoreboard.StandardScoreViewState
import viewstate.MarketNumberViewState
import content.ReferenceContent

class ScoreboardViewStateMapper2(
    private val scoreItemConverter: ScoreItemConverter,
    private val resourceProvider: ResourceProvider,
    private val cdnUrl: String,
    private val featureFlipManager: FeatureFlipManager
) {
    /**
     * Standard layout without team cards, used for matches that are not live and for live types
     * with no dedicated layout. The date shows only when not live and dayDifference of the event
     * date is positive, while the time shows whenever not live. The center text is the type's
     * current score, or a dash without one.
     */
    @Suppress("LongParameterList")
    private fun buildEventContent(
        event: EventScoreboard.Full,
        type: ScoreboardType?,
        opponent1Contestant: ReferenceContent,
        opponent1LogoUrl: String?,
        opponent2Contestant: ReferenceContent,
        opponent2LogoUrl: String?,
        isLive: Boolean,
        resourceProvider: ResourceProvider,
        config: LightScoreboardViewStateConfig
    ): ScoreboardContent = StandardScoreboardViewState(
        backgroundColor = resourceProvider.getColor(ColorRes.scoreboardBackground),
        dateTextColor = if (isLive) {
            config.textColorIsLive
        } else {
            config.textColor
        },
        firstContestant = StandardContestantViewState(
            contestantContent = opponent1Contestant,
            showLogo = event.isOpponent1DisplayImage,
            imageUrl = opponent1LogoUrl
        ),
        secondContestant = StandardContestantViewState(
            contestantContent = opponent2Contestant,
            showLogo = event.isOpponent2DisplayImage,
            imageUrl = opponent2LogoUrl
        ),
        live = isLive,
        centerText = formatScore(type?.currentScore),
        firstTeamCards = null,
        secondTeamCards = null,
        dateVisible = !isLive && dayDifference(event.date) > 0,
        timeVisible = !isLive,
        datebackgroundDrawable = event.date.formatRelativeDate(resourceProvider),
        timeTextViewState = DateFormatter.formatHourMinute(event.date),
        actionVisible = isActionVisible(type?.action),
        actionState = createActionState(type?.action)
    )

    /**
     * Joins both contestant scores with a spaced dash, so 2 and 1 give "2 - 1"; a null score gives
     * a lone dash.
     */
    private fun formatScore(score: Score?): String {
        return if (score != null) {
            "${score.contestant1} - ${score.contestant2}"
        } else {
            "-"
        }
    }

    /**
     * Red card badge: a null team, a null count or a zero count all give Hidden, while redCount 2
     * gives Card(2).
     */
    private fun createFirstCard(opponentCards: ScoreboardTeamCard?): ScoreboardViewState {
        return opponentCards?.redCount?.takeIf { it != 0 }?.let {
            ScoreboardViewState.Card(opponentCards.redCount)
        } ?: ScoreboardViewState.Hidden
    }

    /**
     * Same rule as createFirstCard, but for the yellow count.
     */
    private fun createSecondCard(opponentCards: ScoreboardTeamCard?): ScoreboardViewState {
        return opponentCards?.yellowCount?.takeIf { it != 0 }?.let {
            ScoreboardViewState.Card(opponentCards.yellowCount)
        } ?: ScoreboardViewState.Hidden
    }

    /**
     * VAR actions always show an icon and text. Occasion actions show text only, with a fade
     * animation, and only while the flag is on. isActionVisible mirrors these cases for the
     * visibility flag, so a change here belongs there too.
     */
    private fun createActionState(action: ScoreboardAction?): ScoreboardActionViewState? {
        return when (action) {
            is ScoreboardAction.Var -> ScoreboardActionViewState(
                iconVisible = true,
                iconRes = IconRes.VAR,
                textViewState = MarketNumberViewState(true, action.text)
            )

            is ScoreboardAction.Occasion -> {
                // Occasion actions are only shown when the feature is enabled
                if (featureFlipManager.dangerStateFrontFeatureEnabledFeature.isEnabled()) {
                    ScoreboardActionViewState(
                        iconVisible = false,
                        textViewState = MarketNumberViewState(true, action.text),
                        fadeAnimation = true
                    )
                } else {
                    null
                }
            }

            null -> null
        }
    }

    /**
     * Occasion visibility follows the flag at the moment of the call.
     */
    private fun isActionVisible(action: ScoreboardAction?): Boolean = when (action) {
        is ScoreboardAction.Var -> true
        is ScoreboardAction.Occasion -> featureFlipManager.dangerStateFrontFeatureEnabledFeature.isEnabled()
        null -> false
    }

    /**
     * The order of checks matters. Missing names win over everything, then a non-Full event, then
     * a match that is not live. Only live Full events are split by score type.
     */
    @Suppress("CyclomaticComplexMethod")
    private fun buildScoreboardState(
        scoreboard: Scoreboard,
        isLive: Boolean,
        config: LightScoreboardViewStateConfig,
        groupedScore: Boolean
    ): ScoreboardContent {
        val event = scoreboard.event
        // Grouped scoreboards use short names, and they never get the list layout for American
        // scores.
        val contestant1 = if (groupedScore) {
            event.opponent1ShortName
        } else {
            event.opponent1
        }
        val contestant2 = if (groupedScore) {
            event.opponent2ShortName
        } else {
            event.opponent2
        }
        // type is null when the scoreboard has no data. isEnded is true only for Ended data and
        // only feeds the row converter.
        val type = scoreboard.data?.type
        val isEnded = scoreboard.data is ScoreboardData.Ended
        val colors = resolveTypeColors(type, isLive, config)
        // Without both contestant names only the event name is shown
        if (contestant1 == null || contestant2 == null) {
            // The event name takes the first opponent's color, and the date text is visible only
            // when not live.
            return NoContestantScoreboardViewState(
                backgroundColor = resourceProvider.getColor(ColorRes.scoreboardBackground),
                secondOfTheDayText = MarketNumberViewState(
                    !isLive,
                    event.date.formatRelativeDate(resourceProvider, true)
                ),
                competitionInfo = ReferenceContent(
                    highlight = true,
                    colors.opponent1,
                    event.eventName
                )
            )
        }

        // Names are colored per side and may gain the server icon through formatContestantName.
        val opponent1Contestant = ReferenceContent(
            highlight = true,
            colors.opponent1,
            contestant1.formatContestantName(type, WinnerSide.CONTESTANT_1, config)
        )
        val opponent2Contestant = ReferenceContent(
            highlight = true,
            colors.opponent2,
            contestant2.formatContestantName(type, WinnerSide.CONTESTANT_2, config)
        )

        if (event is EventScoreboard.Full) {
            // A logo URL is built only when the side is flagged to show an image and has an id;
            // otherwise it is null.
            val opponent1LogoUrl = if (event.isOpponent1DisplayImage) {
                event.opponent1Id?.let { contestantId ->
                    SportsImageUrls.instance.contestantImageUrl(cdnUrl, contestantId)
                }
            } else {
                null
            }
            val opponent2LogoUrl = if (event.isOpponent2DisplayImage) {
                event.opponent2Id?.let { contestantId ->
                    SportsImageUrls.instance.contestantImageUrl(cdnUrl, contestantId)
                }
            } else {
                null
            }

            // Matches that are not live always use the standard layout, whatever the score type.
            if (!isLive) {
                return buildEventContent(
                    event,
                    type,
                    opponent1Contestant,
                    opponent1LogoUrl,
                    opponent2Contestant,
                    opponent2LogoUrl,
                    isLive,
                    resourceProvider,
                    config
                )
            }
            // Live global scores add per-team score cells with red and yellow card badges; a
            // missing score shows a dash in each cell.
            if (type is ScoreboardType.GlobalScore) {
                return StandardScoreboardViewState(
                    backgroundColor = resourceProvider.getColor(ColorRes.scoreboardBackground),
                    dateTextColor = if (isLive) {
                        config.textColorIsLive
                    } else {
                        config.textColor
                    },
                    firstContestant = StandardContestantViewState(
                        contestantContent = opponent1Contestant,
                        showLogo = event.isOpponent1DisplayImage,
                        imageUrl = opponent1LogoUrl
                    ),
                    secondContestant = StandardContestantViewState(
                        contestantContent = opponent2Contestant,
                        showLogo = event.isOpponent2DisplayImage,
                        imageUrl = opponent2LogoUrl
                    ),
                    live = isLive,
                    centerText = formatScore(type.currentScore),
                    firstTeamCards = StandardScoreViewState(
                        content = type.currentScore?.contestant1 ?: "-",
                        secondTeamCard = createSecondCard(type.opponent1Cards),
                        firstTeamCard = createFirstCard(type.opponent1Cards)
                    ),
                    secondTeamCards = StandardScoreViewState(
                        content = type.currentScore?.contestant2 ?: "-",
                        secondTeamCard = createSecondCard(type.opponent2Cards),
                        firstTeamCard = createFirstCard(type.opponent2Cards)
                    ),
                    dateVisible = !isLive && dayDifference(event.date) > 0,
                    timeVisible = !isLive,
                    datebackgroundDrawable = event.date.formatRelativeDate(resourceProvider),
                    timeTextViewState = DateFormatter.formatHourMinute(event.date),
                    actionVisible = isActionVisible(type.action),
                    actionState = createActionState(type.action)
                )
            } else if (type is ScoreboardType.SetsScore ||
                type is ScoreboardType.LegsScore
            ) {
                // Set and leg scores show one row per period via the converter, with the
                // contestant names beside them.
                return ListScoreboardViewState(
                    rows = scoreItemConverter
                        .toScoreItemsForType(type, isLive, isEnded, config),
                    firstContestant = opponent1Contestant,
                    secondContestant = opponent2Contestant,
                    actionVisible = isActionVisible(type.action),
                    actionState = createActionState(type.action)
                )
            } else if (type is ScoreboardType.AmericanScore && !groupedScore) {
                // American scores get the same list only when not grouped; grouped ones fall
                // through to the standard layout below.
                return ListScoreboardViewState(
                    rows = scoreItemConverter
                        .toScoreItemsForType(type, isLive, isEnded, config),
                    firstContestant = opponent1Contestant,
                    secondContestant = opponent2Contestant,
                    actionVisible = isActionVisible(type.action),
                    actionState = createActionState(type.action)
                )
            } else if (type is ScoreboardType.NoScore) {
                // A live NoScore type shows just the event name and date, like the missing-name
                // case.
                return NoContestantScoreboardViewState(
                    backgroundColor = resourceProvider.getColor(ColorRes.scoreboardBackground),
                    secondOfTheDayText = MarketNumberViewState(
                        !isLive,
                        event.date.formatRelativeDate(resourceProvider, true)
                    ),
                    competitionInfo = ReferenceContent(
                        highlight = true,
                        colors.opponent1,
                        event.eventName
                    )
                )
            }

            // Live types with no case above, and a null type, land here.
            return buildEventContent(
                event,
                type,
                opponent1Contestant,
                opponent1LogoUrl,
                opponent2Contestant,
                opponent2LogoUrl,
                isLive,
                resourceProvider,
                config
            )
        } else {
            // An event that is not Full is logged and then drawn with only the highlight flag, set
            // to false, on the competition cell.
            logThrowable(ScoreboardContentException("Scoreboard event content no enough information $event"))
            return NoContestantScoreboardViewState(
                backgroundColor = resourceProvider.getColor(ColorRes.scoreboardBackground),
                secondOfTheDayText = MarketNumberViewState(
                    !isLive,
                    event.date.formatRelativeDate(resourceProvider, true)
                ),
                competitionInfo = ReferenceContent(
                    highlight = false
                )
            )
        }
    }

    /**
     * The only public mapping entry; it forwards its arguments unchanged to buildScoreboardState.
     */
    fun mapScoreboard(
        scoreboard: Scoreboard,
        isLive: Boolean,
        config: LightScoreboardViewStateConfig,
        groupedScore: Boolean
    ): ScoreboardContent {
        return buildScoreboardState(
            scoreboard,
            isLive,
            config,
            groupedScore
        )
    }

    /**
     * Prepends the config icon only for a SetsScore type whose server is this side. For example,
     * server CONTESTANT_2 marks only the second name, and any other type returns the name
     * unchanged. As a member extension, it can be called only with a mapper in scope.
     */
    fun String.formatContestantName(
        type: ScoreboardType?,
        serverEnum: WinnerSide,
        config: LightScoreboardViewStateConfig
    ): CharSequence {
        return if (type is ScoreboardType.SetsScore && type.server == serverEnum) {
            config.prependIcon(this)
        } else {
            this
        }
    }
}
