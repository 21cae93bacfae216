/*
 * Converts the sport-module DTOs for an event into scoreboard domain models.
 * SportEventDto.toScoreboard builds the event header and passes any live scoreboard to
 * toScoreboardData. That function picks a status wrapper from liveDisplayStatus and fills it with
 * a layout from toScoreboardType and a timer from toTimer. toScoreboardType chooses the score
 * layout from the sport id, and the smaller helpers turn score, period, scorer and penalty DTOs
 * into Score, Period and goal-scorer values. The ResourceProvider is only used to look up period
 * names, and no state is kept between calls.
 */
package app.match.detail

import com.jaldavex.androidsportmodule.domain.models.GameScoreDto
import com.jaldavex.androidsportmodule.domain.models.PeriodScoreDto
import com.jaldavex.androidsportmodule.domain.models.ScoreDto
import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.jaldavex.androidsportmodule.domain.models.ScorerDto
import com.jaldavex.androidsportmodule.domain.models.SportEventDto
import com.jaldavex.scoreboard.domain.EventScoreboard
import com.jaldavex.scoreboard.domain.GoalType
import com.jaldavex.scoreboard.domain.Period
import com.jaldavex.scoreboard.domain.PointType
import com.jaldavex.scoreboard.domain.Score
import com.jaldavex.scoreboard.domain.ScoreboardAction
import com.jaldavex.scoreboard.domain.ScoreboardData
import com.jaldavex.scoreboard.domain.ScoreboardGoalScorer
import com.jaldavex.scoreboard.domain.ScoreboardScorerGoal
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTeamCard
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.ScoreboardType
import com.jaldavex.scoreboard.domain.WinnerSideMapper
import com.jaldavex.scoreboard.dto.PenaltyScoreDto
import com.jaldavex.sdk.extension.isTrue
import app.period.mapping.PeriodMapper
import app.ui2.ResourceProvider
import sport.SportEnum.*
import sport.SportIdMapper

/**
 * Returns null for the sports listed here, including UNKNOWN, so their contestant names and short
 * names are hidden. Any other sport keeps the name unchanged, even a null one.
 */
fun clearNameForSport(name: String?, sportId: Int?) = when (SportIdMapper.fromId(sportId)) {
    FORMULA1,
    FORMULA1_SPECIALS,
    UNKNOWN,
    CYCLING,
    MOTORCYCLING,
    MOTORSPORT,
        -> null
    else -> name
}

// String resource id for the period type, or null when there is none
fun toNullableSportId(id: Int) = PeriodMapper.toPeriodStartId(id).takeIf { it > 0 }

/**
 * A positive resource id from PeriodMapper gives a localized period name; otherwise the number is
 * used as text. For example, an unmapped period with fallbackIndex 3 shows "3".
 */
fun periodName(
    periodId: Int,
    fallbackIndex: Int,
    resourceProvider: ResourceProvider,
) = toNullableSportId(periodId)?.let { resourceProvider.getString(it) } ?: fallbackIndex.toString()

/**
 * currentIndex is the count of ended periods, so adding one numbers the running period: with two
 * ended periods, an unnamed current period shows "3". When the count is null, the DTO's own
 * periodIndex is used instead.
 */
fun PeriodScoreDto.toPeriod(
    currentIndex: Int?,
    resourceProvider: ResourceProvider,
) = Period(
    periodIndex = periodIndex,
    score = score.toTotalScore(),
    name = periodName(
        periodId = periodType,
        fallbackIndex = currentIndex?.plus(1) ?: periodIndex,
        resourceProvider = resourceProvider,
    )
)

/**
 * orEmpty turns missing game points into empty strings rather than the text "null".
 */
fun GameScoreDto.toGameScore() = Score(contestant1 = contestant1.orEmpty(), contestant2 = contestant2.orEmpty())

fun ScoreDto.toTotalScore() = Score(contestant1 = contestant1.toString(), contestant2 = contestant2.toString())

/**
 * Each known status code from 0 to 3 picks its wrapper, and all four get the same type and timer.
 * Any other code returns null, so the event gets no scoreboard data.
 */
fun Scoreboard.toScoreboardData(resourceProvider: ResourceProvider) = when (this.liveDisplayStatus) {
    0 -> ScoreboardData.Running(
        liveId = liveId.toLong(),
        type = toScoreboardType(resourceProvider),
        timer = toTimer(),
    )

    1 -> ScoreboardData.Started(
        liveId = liveId.toLong(),
        type = toScoreboardType(resourceProvider),
        timer = toTimer(),
    )

    2 -> ScoreboardData.Ended(
        liveId = liveId.toLong(),
        type = toScoreboardType(resourceProvider),
        timer = toTimer(),
    )

    3 -> ScoreboardData.Suspended(
        liveId = liveId.toLong(),
        type = toScoreboardType(resourceProvider),
        timer = toTimer(),
    )

    else -> null
}

/**
 * Missing per-goal details default to zero. This covers elapsed seconds, the period type passed to
 * PeriodMapper, and the full-time minutes.
 */
fun ScorerDto.toGoalScorer() = ScoreboardGoalScorer(
    name = name,
    goals = scorerDetails.map { scorer ->
        ScoreboardScorerGoal(
            scoreTrait = GoalType.fromJsonValue(
                value = scorer.scoreTrait
            ),
            elapsedSeconds = scorer.elapsedSeconds ?: 0,
            periodType = PeriodMapper.toPeriodType(scorer.periodType ?: 0),
            periodFullTimeInMinute = scorer.periodFullTimeInMinute ?: 0,
        )
    }
)

/**
 * Unlike toPeriod, ended periods always fall back to their own periodIndex when no name resource
 * exists.
 */
fun List<PeriodScoreDto>.toPeriods(resourceProvider: ResourceProvider) = map {
    Period(
        periodIndex = it.periodIndex,
        score = it.score.toTotalScore(),
        name = periodName(
            periodId = it.periodType,
            fallbackIndex = it.periodIndex,
            resourceProvider = resourceProvider,
        )
    )
}

/**
 * Any code other than 0, 1 or 2 maps to NONE.
 */
fun Int.toPointMention() = when (this) {
    0 -> PointType.POINT
    1 -> PointType.TIE_BREAK
    2 -> PointType.SUPER_TIE_BREAK
    else -> PointType.NONE
}

/**
 * Unknown codes fall back to Ended here, but toScoreboardData returns null for them before a timer
 * is built.
 */
private fun Int.toDisplayStatus() = when (this) {
    0 -> ScoreboardStatus.Running
    1 -> ScoreboardStatus.Started
    2 -> ScoreboardStatus.Ended
    3 -> ScoreboardStatus.Suspended
    else -> ScoreboardStatus.Ended
}

fun PenaltyScoreDto.toPenaltyScore() = Score(
    contestant1 = penaltyScoreForTeam1.toString(),
    contestant2 = penaltyScoreForTeam2.toString(),
)

/**
 * Opponents are taken by position: index 0 is opponent 1 and index 1 is opponent 2. getOrNull
 * leaves a side null when fewer contestants exist. data is null when live data or its scoreboard
 * is missing, or when the status code is unknown.
 */
fun SportEventDto.toScoreboard(resourceProvider: ResourceProvider) = com.jaldavex.scoreboard.domain.Scoreboard(
    data = liveData?.scoreboard?.toScoreboardData(resourceProvider),
    event = EventScoreboard.Full(
        eventName = eventName.orEmpty(),
        competitionName = competition?.name.orEmpty(),
        roundName = competitionInfo?.roundName.orEmpty(),
        sportEnum = SportIdMapper.fromId(competition.sport?.id),
        liveTV = hasLiveStreaming(),
        opponent1 = contestants?.getOrNull(0)?.name?.let { clearNameForSport(it, competition.sport?.id) },
        opponent2 = contestants?.getOrNull(1)?.name?.let { clearNameForSport(it, competition.sport?.id) },
        opponent1ShortName = contestants?.getOrNull(0)?.shortName?.let { clearNameForSport(it, competition.sport?.id) },
        opponent2ShortName = contestants?.getOrNull(1)?.shortName?.let { clearNameForSport(it, competition.sport?.id) },
        marketCount = openMarketCount,
        date = date,
        countryCode = competition.country?.code,
        eventId = id,
        competitionId = competition.id.toLong(),
        displayCompetitionLogo = competition?.displayImage.isTrue(),
        opponent1Id = contestants?.getOrNull(0)?.id,
        opponent1DisplayImage = contestants?.getOrNull(0)?.displayImage.isTrue(),
        opponent2Id = contestants?.getOrNull(1)?.id,
        opponent2DisplayImage = contestants?.getOrNull(1)?.displayImage.isTrue(),
    )
)

/**
 * When both are set, VAR information takes priority over the danger state.
 */
fun Scoreboard.toScoreboardAction() = when {
    varInformation != null -> ScoreboardAction.Var(varInformation)
    dangerState != null -> ScoreboardAction.Occasion(dangerState)
    else -> null
}

/**
 * Only elapsedTime is widened to Long, and it stays null when absent; the status and point codes
 * use this file's mappers.
 */
private fun Scoreboard.toTimer() = ScoreboardTimer(
    sportEnum = SportIdMapper.fromId(sportId),
    periodType = PeriodMapper.toPeriodType(periodType),
    liveDisplayStatus = liveDisplayStatus.toDisplayStatus(),
    gamePointIndex = gamePointIndex,
    periodFullTime = periodFullTime,
    elapsedTime = elapsedTime?.toLong(),
    pointMention = pointMention.toPointMention(),
)

/**
 * The sport id selects one of five score layouts. The sports whose names clearNameForSport hides
 * get NoScore.
 */
fun Scoreboard.toScoreboardType(resourceProvider: ResourceProvider) = when (SportIdMapper.fromId(sportId)) {

    // Set-based sports show the current game score if there is one, and otherwise the total score.
    // The running period is numbered after the ended ones, and the serving side is decoded from
    // its ordinal.
    TENNIS,
    TENNIS_SPECIALS,
    VOLLEYBALL,
    BADMINTON,
    TABLETENNIS,
    BEACHVOLLEY,
    SQUASH,
        -> ScoreboardType.SetsScore(
        currentScore = gameScore?.toGameScore() ?: totalScore?.toTotalScore(),
        currentPeriod = periodScore?.toPeriod(endedPeriodScores?.size, resourceProvider),
        endedPeriod = endedPeriodScores?.toPeriods(resourceProvider),
        server = WinnerSideMapper.fromOrdinal(server),
        isRestricted = isRestricted,
    )

    // Goal-style sports show the total score along with cards, scorers, penalties and a VAR or
    // danger action.
    FOOTBALL,
    FOOTBALLSPECIALS,
    HANDBALL,
    FIELDHOCKEY,
    WATERPOLO,
    FUTSAL,
    RINKHOCKEY,
    BANDY,
    RUGBYLEAGUE,
    RUGBYUNION,
    RUGBY_UNION_SPECIALS,
    BOXING,
    MARTIALARTS,
    PETANQUE,
    FENCING,
    JUDO,
    TAEKWONDO,
    CHESS,
        -> ScoreboardType.GlobalScore(
        currentScore = totalScore?.toTotalScore(),
        lastEndedPeriodScore = endedPeriodScores?.let {
            // Holds the sum over all ended periods for each side. For example, ended periods of
            // 1-0 and 2-1 give "3" and "1".
            Score(
                contestant1 = it.sumOf { period -> period.score.contestant1 }.toString(),
                contestant2 = it.sumOf { period -> period.score.contestant2 }.toString(),
            )
        },
        endedPeriodCount = endedPeriodScores?.size,
        opponent1Cards = team1CardsCount?.let {
            // In the card pair, the first value is the yellow count and the second is the red
            // count.
            ScoreboardTeamCard(
                yellowCount = it.first,
                redCount = it.second
            )
        },
        opponent2Cards = team2CardsCount?.let {
            ScoreboardTeamCard(
                yellowCount = it.first,
                redCount = it.second
            )
        },
        opponent1GoalScorer = scorersForTeam1?.map { it.toGoalScorer() } ?: emptyList(),
        opponent2GoalScorer = scorersForTeam2?.map { it.toGoalScorer() } ?: emptyList(),
        penaltyScore = penaltyScore?.toPenaltyScore(),
        action = this.toScoreboardAction(),
    )

    // These sports show the total score plus the running period and the list of ended periods.
    ICEHOCKEY,
    ICE_HOCKEY_SPECIALS,
    BASKETBALL,
    BASKETBALL_SPECIALS,
    AMERICANFOOTBALL,
    AMERICAN_FOOTBALL_SPECIALS,
    BEACHSOCCER,
    AUSTRALIANRULES,
    NETBALL,
    FLOORBALL,
        -> ScoreboardType.AmericanScore(
        currentScore = totalScore?.toTotalScore(),
        currentPeriod = periodScore?.toPeriod(endedPeriodScores?.size, resourceProvider),
        endedPeriod = endedPeriodScores?.toPeriods(resourceProvider),
    )

    // These sports take the same inputs as AmericanScore but use the LegsScore layout.
    CRICKET,
    DARTS,
    SNOOKER,
    CURLING,
    BOWLS,
    ESPORTS,
    ESPORTS_FIFA,
    POOL,
    BASEBALL,
    SOFTBALL,
        -> ScoreboardType.LegsScore(
        currentScore = totalScore?.toTotalScore(),
        currentPeriod = periodScore?.toPeriod(endedPeriodScores?.size, resourceProvider),
        endedPeriod = endedPeriodScores?.toPeriods(resourceProvider),
    )

    // Only the running period's score is shown here, not the total. It is null when there is no
    // period score.
    GOLF,
    HORSERACING,
    WINTERSPORTS,
    SPECIALSOLD,
    ALPINESKIING,
    RALLY,
    SAILING,
    SKIJUMPING,
    NASCAR,
    ATHLETICS,
    ROWING,
    SWIMMING,
    DIVING,
    SYNCHRONISEDSWIMMING,
    ARCHERY,
    CANOEKAYAKFLATWATER,
    CANOEKAYAKSLALOM,
    EQUESTRIAN,
    ARTISTICGYMNASTICS,
    RHYTHMICGYMNASTICS,
    TRAMPOLINING,
    MODERNPENTATHLON,
    SHOOTING,
    TRIATHLON,
    WEIGHTLIFTING,
    WRESTLING,
    SPEEDWAY,
    INDYCAR,
    ENDURANCERACING,
    SUPERLEAGUEFORMULA,
    CROSSCOUNTRYSKIING,
    BIATHLON,
    NORDICCOMBINED,
    SPEEDSKATING,
    SNOWBOARD,
    HORSERACINGINT,
    FREESTYLESKIING,
    FIGURESKATING,
    BOBSLEIGH,
    LUGE,
    SKELETON,
    SPECIALS,
    OLYMPICATHLETICS,
    OLYMPICSPECIALS,
    OLYMPICSPORTS,
    OLYMPICSWIMMING,
    CINEMATOGRAFIA,
    MANIFESTAZIONEMUSICALE,
    PESAPALLO,
    TROTTING,
    POKERWSOP,
    GREYHOUNDS,
    DONAZIONEATELETHON,
    CRONACAECOSTUME,
    HORSERACINGIT,
    FOOTBALLSPECIALIST,
    EVENTOTELEVISIVO,
    SHORTTRACK,
    CYCLINGSPECIALS,
    SURFING,
    KUNG_VOLLEYBALL,
        -> ScoreboardType.Other(
        currentScore = periodScore?.score?.toTotalScore(),
    )

    // This is the same sport list for which clearNameForSport hides names, so these events show no
    // score at all.
    CYCLING,
    FORMULA1,
    FORMULA1_SPECIALS,
    MOTORCYCLING,
    MOTORSPORT,
    UNKNOWN,
        -> ScoreboardType.NoScore
}
