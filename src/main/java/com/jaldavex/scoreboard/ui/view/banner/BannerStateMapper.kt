/*
 * Turns a Scoreboard plus two flags into the single ScoreboardBannerViewState the banner renders.
 * The invoke operator is the entry point and forwards to buildState, where isMediaCompetition
 * arrives as isLiveMediaEventAvailability. Logo, competition id and event id are read only when
 * the event is the EventScoreboard.Full variant, and the timer only when live.
 */
package com.jaldavex.scoreboard.ui.view.banner

import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.sdk.extension.isTrue
import media.CompetitionImageSource
import sport.SportIdMapper
import app.sport.icons.SportIcons

class BannerStateMapper(
    private val iconPathBuilderInjected: CompetitionImageSource
) {

    operator fun invoke(
        isLive: Boolean,
        isMediaCompetition: Boolean,
        scoreboard: Scoreboard
    ): ScoreboardBannerViewState = buildState(scoreboard, isLive, isMediaCompetition)

    private fun buildState(
        scoreboard: Scoreboard,
        isLive: Boolean,
        isLiveMediaEventAvailability: Boolean
    ): ScoreboardBannerViewState {
        val event = scoreboard.event
        val eventScoreboard = event as? EventScoreboard.Full
        // The round is appended only when roundName is non-null and non-empty, e.g. "Cup" and
        // "Final" give "Cup - Final", while "Cup" with an empty round stays "Cup".
        val displayRound = !event.roundName.isNullOrEmpty()
        val competitionText =
            if (displayRound) "${event.competitionName} - ${event.roundName}" else event.competitionName
        val competitionIconVisible = eventScoreboard?.isDisplayCompetitionLogo.isTrue()
        val competitionIconUrl = if (competitionIconVisible) {
            // The URL is null whenever the logo is hidden, so the image source is only asked for
            // visible logos.
            eventScoreboard?.let { iconPathBuilderInjected.competitionImageUrl(it.competitionId) }
        } else {
            null
        }
        val sportIcon = SportIcons.getSportResId(event.sportEnum)
        // Both TV flags use the same rule: shown only before the event is live and when media is
        // available.
        val isLiveTvVisible = !isLive && isLiveMediaEventAvailability
        val isLiveTvTextVisible = !isLive && isLiveMediaEventAvailability
        val rightLabel = if (isLive) {
            ScoreboardBannerRightLabelViewState(
                isVisible = true,
                eventId = eventScoreboard?.eventId ?: 0,
                scoreboardTimer = scoreboard.data?.timer
            )
        } else {
            ScoreboardBannerRightLabelViewState()
        }

        return ScoreboardBannerViewState(
            sportIconRes = sportIcon,
            competitionIconVisible = competitionIconVisible,
            competitionIconUrl = competitionIconUrl,
            competitionText = competitionText,
            rightLabel = rightLabel,
            isLiveTvVisible = isLiveTvVisible,
            isLiveTvTextVisible = isLiveTvTextVisible,
            isFlagVisible = !competitionIconVisible,
            isLive = isLive,
            countryCode = event.countryCode
        )
    }
}
