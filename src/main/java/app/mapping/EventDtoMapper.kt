/*
 * Converts an EventDto into the MatchHeaderDomain used for a match header. It copies event and
 * competition identifiers, derives live or prematch status from the live flag, and adds widget
 * info only when Betradar data is present. It also builds a Scoreboard that pairs a full event
 * description with data from the injected ScoreboardConverter. The contestants at positions 0 and
 * 1 become opponents 1 and 2, and their names are blanked for some sports.
 */
package app.mapping

import app.sport.model.MatchStatus
import app.sport.model.toIdType
import sport.SportEnum
import sport.SportIdMapper
import jalvedor.selection.BetradarWidgetInfo
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.match.api.event.EventDto
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.Scoreboard
import com.jaldavex.sdk.extension.isTrue

class EventDtoMapper @JvmOverloads constructor(
    private val scoreboardConverter: ScoreboardConverter = ScoreboardConverter(),
) {

    /**
     * sportId falls back to 0L when the competition has no sport or the sport has no id. The
     * scoreboard's event part comes from toScoreboardFull, and its data part comes from the
     * converter.
     */
    fun map(from: EventDto): MatchHeaderDomain = MatchHeaderDomain(
        eventId = from.id,
        competitionId = from.competition.id,
        competitionDisplayLogo = from.competition.isDisplayCompetitionLogo.isTrue(),
        isLive = from.isLive,
        betradarWidgetInfo = from.betRadarInfo?.let {
            // The animated scoreboard flag and the statistics flag are both set from the same
            // matchTrackerEligibility value.
            BetradarWidgetInfo(
                betradarId = it.id,
                hasAnimatedScoreboard = it.matchTrackerEligibility,
                hasStatistics = it.matchTrackerEligibility,
                eventType = it.eventType.toIdType()
            )
        },
        hasStreaming = from.hasLiveStreaming,
        sportId = from.competition.sport?.id?.toLong() ?: 0L,
        matchStatus = from.toEventStatus(),
        scoreboard = Scoreboard(
            event = from.toScoreboardFull(),
            data = scoreboardConverter.toScoreboardData(from.scoreboard)
        )
    )

    /**
     * Only two statuses come out of this, and isLive alone chooses between them.
     */
    private fun EventDto.toEventStatus() = if (isLive) {
        MatchStatus.Live
    } else {
        MatchStatus.Prematch
    }

    /**
     * Contestants may be null or hold fewer than two entries. getOrNull then leaves the matching
     * opponent's name, short name and id null. For example, with one contestant, all opponent2
     * fields except the image flag are null.
     */
    private fun EventDto.toScoreboardFull() = EventScoreboard.Full(
        eventId = this.id,
        eventName = this.name,
        competitionName = this.competition.name,
        competitionId = this.competition.id.toLong(),
        sportEnum = SportIdMapper.fromId(this.competition.sport?.id),
        countryCode = this.competition.country?.code,
        displayCompetitionLogo = this.competition.isDisplayCompetitionLogo.isTrue(),
        date = this.date,
        liveTV = this.hasLiveStreaming,
        opponent1 = this.contestants?.getOrNull(0)?.name?.stripNameForSport(this.competition.sport?.id),
        opponent1ShortName = this.contestants?.getOrNull(0)?.shortName?.stripNameForSport(this.competition.sport?.id),
        opponent1Id = this.contestants?.getOrNull(0)?.id,
        opponent1DisplayImage = this.contestants?.getOrNull(0)?.displayImage.isTrue(),
        opponent2 = this.contestants?.getOrNull(1)?.name?.stripNameForSport(this.competition.sport?.id),
        opponent2ShortName = this.contestants?.getOrNull(1)?.shortName?.stripNameForSport(this.competition.sport?.id),
        opponent2Id = this.contestants?.getOrNull(1)?.id,
        opponent2DisplayImage = this.contestants?.getOrNull(1)?.displayImage.isTrue(),
    )

    /**
     * For the motor racing, cycling and UNKNOWN sports that SportIdMapper resolves here, this
     * returns null, so no opponent name or short name is shown. For any other sport the name is
     * returned unchanged.
     */
    private fun String.stripNameForSport(sportId: Int?): String? {
        return when (SportIdMapper.fromId(sportId)) {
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
