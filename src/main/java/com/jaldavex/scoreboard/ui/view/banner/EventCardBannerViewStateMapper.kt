/*
 * Turns a Scoreboard plus a live flag and an optional image URL into an EventCardBannerViewState.
 * The single public entry point delegates to one private builder that derives each field from the
 * scoreboard's event. Full events add the competition logo and event id. The builder reads no
 * other state, so the same inputs give the same result.
 */
package com.jaldavex.scoreboard.ui.view.banner

import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.sdk.extension.isTrue
import media.CompetitionImageSource
import app.ui2.ResourceProvider
import reg.jaldavex.sport.R.plurals as CountryFlagRes
import resources.EventCardViewState
import app.sport.icons.SportIcons
import viewstate.LiveTvIconViewState
import viewstate.MarketNumberViewState

class EventCardBannerViewStateMapper(
    private val iconPathBuilderInjected: CompetitionImageSource,
    private val resourceProvider: ResourceProvider
) {
    fun toViewState(isLive: Boolean, imageUrl: String?, scoreboard: Scoreboard): EventCardBannerViewState {
        return buildViewState(scoreboard, isLive, imageUrl)
    }

    private fun buildViewState(
        scoreboard: Scoreboard,
        eventIsLive: Boolean,
        imageUrl: String?
    ): EventCardBannerViewState {
        val event = scoreboard.event
        // Only a Full event carries the competition logo flag, competition id and event id, so
        // those fields fall back to defaults for other events.
        val full = event as? EventScoreboard.Full
        // For example, competition "Cup" with round "Final" gives "Cup - Final". A null or empty
        // round leaves just the competition name.
        val competitionText =
            if (!event.roundName.isNullOrEmpty()) "${event.competitionName} - ${event.roundName}" else event.competitionName
        // The competition logo and the country flag are mutually exclusive: isFlagVisible is the
        // negation of this value.
        val hasCompetitionLogo = full?.isDisplayCompetitionLogo.isTrue()
        // The live TV icon shows for any event with live TV, active when the event is live and
        // inactive otherwise.
        val liveTvIconViewState = when {
            event.isLiveTV && eventIsLive -> LiveTvIconViewState.Visible(EventCardViewState.liveTvActive)
            event.isLiveTV -> LiveTvIconViewState.Visible(EventCardViewState.liveTvInactive)
            else -> LiveTvIconViewState.Hidden
        }

        return EventCardBannerViewState(
            competitionIconVisible = hasCompetitionLogo,
            competitionIconUrl = if (hasCompetitionLogo && full != null) iconPathBuilderInjected.competitionImageUrl(full.competitionId) else null,
            isFlagVisible = !hasCompetitionLogo,
            isLive = eventIsLive,
            liveTvIconViewState = liveTvIconViewState,
            countryCode = event.countryCode,
            competitionText = competitionText,
            sportIconRes = SportIcons.getSportResId(event.sportEnum),
            rightLabel = if (eventIsLive) EventCardBannerRightLabelViewState(
                isVisible = true,
                eventId = full?.eventId ?: 0L,
                scoreboardTimer = scoreboard.data?.timer
            ) else EventCardBannerRightLabelViewState(isVisible = false),
            imageVisible = imageUrl != null,
            imageUrl = imageUrl,
            marketNumber = MarketNumberViewState(
                isVisible = !eventIsLive && event.marketCount != 0,
                text = resourceProvider.getQuantityString(
                    CountryFlagRes.marketCount,
                    event.marketCount,
                    event.marketCount
                )
            )
        )
    }
}
