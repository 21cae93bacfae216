package app.mapping

import app.scoreboard.ScoreboardConverter
import app.sport.model.MatchStatus
import app.sport.model.toIdType
import app.sport.type.SportEnum
import app.sport.type.SportIdMapper
import jalvedor.selection.BetradarWidgetInfo
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.match.api.event.EventDto
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.sdk.extension.isTrue

class EventDtoMapper(
    private val scoreboardConverter: ScoreboardConverter,
) {

    /**
     * sportId falls back to 0 when the competition has no sport, and isLive alone decides between
     * Live and Prematch.
     */
    fun map(from: EventDto): MatchHeaderDomain = MatchHeaderDomain(
        id = from.eventId,
        competitionId = from.competition.id,
        displayCompetitionLogo = from.competition.isDisplayCompetitionLogo.isTrue(),
        isLive = from.isLive,
        betradarInfo = from.betRadarInfo?.let {
            // Built only when the DTO carries Betradar info; otherwise betradarInfo stays null.
            BetradarWidgetInfo(
                id = it.id,
                matchTrackerEligibility = it.matchTrackerEligibility,
                widgetEligibility = it.matchTrackerEligibility,
                eventType = it.eventType.toIdType()
            )
        },
        hasMatchStreaming = from.hasLiveStreaming,
        sportId = from.competition.sport?.id?.toLong() ?: 0L,
        matchEventStatus = from.toEventStatus(),
        scoreboard = Scoreboard(
            scoreboard = from.toScoreboardFull(),
            scoreboardData = scoreboardConverter.toScoreboardData(from.scoreboard)
        )
    )

    private fun EventDto.toEventStatus() = if (isLive) {
        MatchStatus.Live
    } else {
        MatchStatus.Prematch
    }

    /**
     * Only the first two contestants are read. A null list or a missing entry leaves that
     * contestant's name, short name and id null.
     */
    private fun EventDto.toScoreboardFull() = EventScoreboard.Full(
        eventId = this.eventId,
        eventName = this.eventName,
        competitionName = this.competition.name,
        competitionId = this.competition.id.toLong(),
        competitionSportType = SportIdMapper.toSportEnum(this.competition.sport?.id),
        competitionCountryCode = this.competition.country?.code,
        displayCompetitionLogo = this.competition.isDisplayCompetitionLogo.isTrue(),
        eventDate = this.date,
        hasMatchStreaming = this.hasLiveStreaming,
        firstContestantName = this.contestants?.getOrNull(0)?.name?.stripNameForSport(this.competition.sport?.id),
        firstContestantShortName = this.contestants?.getOrNull(0)?.shortName?.stripNameForSport(this.competition.sport?.id),
        firstContestantId = this.contestants?.getOrNull(0)?.id,
        firstContestantDisplayImage = this.contestants?.getOrNull(0)?.displayImage.isTrue(),
        secondContestantName = this.contestants?.getOrNull(1)?.name?.stripNameForSport(this.competition.sport?.id),
        secondContestantShortName = this.contestants?.getOrNull(1)?.shortName?.stripNameForSport(this.competition.sport?.id),
        secondContestantId = this.contestants?.getOrNull(1)?.id,
        secondContestantDisplayImage = this.contestants?.getOrNull(1)?.displayImage.isTrue(),
    )

    /**
     * For formula 1, motor racing, cycling and unknown sports the contestant name is dropped to
     * null. Every other sport keeps the name as given.
     */
    private fun String.stripNameForSport(sportId: Int?): String? {
        return when (SportIdMapper.toSportEnum(sportId)) {
            SportEnum.FORMULA1,
            SportEnum.FORMULA1_SPECIALS,
            SportEnum.UNKNOWN,
            SportEnum.CYCLING,
            SportEnum.MOTORCYCLING,
            SportEnum.MOTORSPORT -> null
            else -> this
        }
    }
}
