/*
 * Converts a sport event transfer object into the header domain model, using the resource provider
 * only to build the scoreboard. Identifiers and the live flag are copied across, and optional
 * Betradar information becomes widget info. The match status and streaming flag come from helper
 * functions, and a missing sport id falls back to 0.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import app.match.detail.toScoreboard
import app.sport.model.MatchStatus
import app.sport.model.toIdType
import app.ui2.ResourceProvider
import jalvedor.selection.BetradarWidgetInfo
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.sdk.extension.isTrue

fun SportEventDto.map(resourceProvider: ResourceProvider): MatchHeaderDomain {
    return MatchHeaderDomain(
        scoreboard = this.toScoreboard(resourceProvider),
        eventId = this.id,
        competitionId = this.competition.id,
        competitionDisplayLogo = this.competition?.displayImage.isTrue(),
        isLive = this.isLive,
        betradarWidgetInfo = this.betRadarInfo
            ?.let {
                // Both hasAnimatedScoreboard and hasStatistics come from matchTrackerEligibility,
                // so they are always equal. A missing betRadarInfo leaves betradarWidgetInfo null.
                BetradarWidgetInfo(
                    betradarId = it.id,
                    hasAnimatedScoreboard = it.matchTrackerEligibility,
                    hasStatistics = it.matchTrackerEligibility,
                    eventType = it.eventType.toIdType()
                )
            },
        matchStatus = resolveMatchState(),
        hasStreaming = hasLiveStreaming(),
        sportId = this.competition?.sport?.id?.toLong() ?: 0
    )
}

/**
 * The order of the cases sets precedence: a live event is Live even if liveData says it has ended.
 * An event that is not live and has no liveData is Prematch.
 */
private fun SportEventDto.resolveMatchState(): MatchStatus =
    when {
        this.isLive -> {
            MatchStatus.Live
        }
        this.liveData?.isEnded.isTrue() -> {
            MatchStatus.Ended
        }
        else -> {
            MatchStatus.Prematch
        }
    }
