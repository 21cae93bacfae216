/*
 * Chooses the score layout for a live event by sport. The DTO's sportId is resolved to a
 * SportEnum, and each sport belongs to one group that fixes which ScoreboardType subtype is built
 * and which DTO fields it carries. Set-based net and racket sports get SetsScore with server and
 * restriction. Global-score sports get only the current score. Period-based sports get
 * AmericanScore and leg-based sports get LegsScore. Formula 1 gets NoScore, and every remaining
 * sport gets Other.
 */
package com.jaldavex.scoreboard.domain

import com.jaldavex.scoreboard.dto.ScoreboardDto
import sport.SportEnum
import sport.SportIdMapper

/**
 * Each score field stays null when the matching DTO field is null, because every conversion is
 * behind a safe call. endedPeriodScore is mapped entry by entry with toPeriod, keeping its order,
 * so an empty list stays empty rather than becoming null. For GlobalScore only the first
 * constructor argument is filled and the other four are passed as null, so period, server and
 * restriction data in the DTO are ignored for those sports.
 */
internal fun ScoreboardDto.toScoreboardType(): ScoreboardType {
    // The when lists SportEnum values explicitly with no else branch, so as a returned expression
    // it must cover every value. Adding a SportEnum value without placing it in a group here stops
    // compilation. UNKNOWN sits in the Other group and yields Other().
    return when (SportIdMapper.fromId(sportId = sportId)) {
        // Tennis and co: score is PeriodScore between players
        SportEnum.TENNIS,
        SportEnum.TENNIS_SPECIALS,
        SportEnum.VOLLEYBALL,
        SportEnum.KUNG_VOLLEYBALL,
        SportEnum.BADMINTON,
        SportEnum.TABLETENNIS,
        SportEnum.BEACHVOLLEY,
        SportEnum.SQUASH,
        -> ScoreboardType.SetsScore(
            currentScore = currentScore?.toScoreFromStrings(),
            currentPeriod = currentPeriodScore?.toPeriod(),
            endedPeriod = endedPeriodScore?.map { it.toPeriod() },
            server = WinnerSideMapper.fromOrdinal(server),
            isRestricted = isRestricted,
        )

        // Global score
        SportEnum.FOOTBALL,
        SportEnum.FOOTBALLSPECIALS,
        SportEnum.HANDBALL,
        SportEnum.FIELDHOCKEY,
        SportEnum.WATERPOLO,
        SportEnum.FUTSAL,
        SportEnum.RINKHOCKEY,
        SportEnum.BANDY,
        SportEnum.RUGBYLEAGUE,
        SportEnum.RUGBYUNION,
        SportEnum.RUGBY_UNION_SPECIALS,
        -> ScoreboardType.GlobalScore(
            currentScore?.toScoreFromStrings(),
            null,
            null,
            null,
            null,
        )

        // Has periods scores and global score
        SportEnum.ICEHOCKEY,
        SportEnum.ICE_HOCKEY_SPECIALS,
        SportEnum.BASKETBALL,
        SportEnum.BASKETBALL_SPECIALS,
        SportEnum.AMERICANFOOTBALL,
        SportEnum.AMERICAN_FOOTBALL_SPECIALS,
        SportEnum.BASEBALL,
        SportEnum.SOFTBALL,
        SportEnum.BEACHSOCCER,
        SportEnum.AUSTRALIANRULES,
        SportEnum.NETBALL,
        SportEnum.FLOORBALL,
        -> ScoreboardType.AmericanScore(
            currentScore = currentScore?.toScoreFromStrings(),
            currentPeriod = currentPeriodScore?.toPeriod(),
            endedPeriod = endedPeriodScore?.map { it.toPeriod() },
        )

        // Diff winner without score
        SportEnum.FORMULA1,
        SportEnum.FORMULA1_SPECIALS,
        -> ScoreboardType.NoScore

        // Legs sport
        SportEnum.CRICKET,
        SportEnum.DARTS,
        SportEnum.SNOOKER,
        SportEnum.CURLING,
        SportEnum.BOWLS,
        SportEnum.POOL,
        -> ScoreboardType.LegsScore(
            currentScore = currentScore?.toScoreFromStrings(),
            currentPeriod = currentPeriodScore?.toPeriod(),
            endedPeriod = endedPeriodScore?.map { it.toPeriod() },
        )

        // Other
        SportEnum.UNKNOWN,
        SportEnum.CYCLING,
        SportEnum.GOLF,
        SportEnum.HORSERACING,
        SportEnum.WINTERSPORTS,
        SportEnum.MOTORCYCLING,
        SportEnum.MOTORSPORT,
        SportEnum.BOXING,
        SportEnum.SPECIALSOLD,
        SportEnum.ALPINESKIING,
        SportEnum.RALLY,
        SportEnum.SAILING,
        SportEnum.SKIJUMPING,
        SportEnum.MARTIALARTS,
        SportEnum.NASCAR,
        SportEnum.ATHLETICS,
        SportEnum.ROWING,
        SportEnum.SWIMMING,
        SportEnum.DIVING,
        SportEnum.SYNCHRONISEDSWIMMING,
        SportEnum.ARCHERY,
        SportEnum.CANOEKAYAKFLATWATER,
        SportEnum.CANOEKAYAKSLALOM,
        SportEnum.EQUESTRIAN,
        SportEnum.FENCING,
        SportEnum.ARTISTICGYMNASTICS,
        SportEnum.RHYTHMICGYMNASTICS,
        SportEnum.TRAMPOLINING,
        SportEnum.JUDO,
        SportEnum.MODERNPENTATHLON,
        SportEnum.SHOOTING,
        SportEnum.TAEKWONDO,
        SportEnum.TRIATHLON,
        SportEnum.WEIGHTLIFTING,
        SportEnum.WRESTLING,
        SportEnum.SPEEDWAY,
        SportEnum.INDYCAR,
        SportEnum.ENDURANCERACING,
        SportEnum.SUPERLEAGUEFORMULA,
        SportEnum.CROSSCOUNTRYSKIING,
        SportEnum.BIATHLON,
        SportEnum.NORDICCOMBINED,
        SportEnum.SPEEDSKATING,
        SportEnum.SNOWBOARD,
        SportEnum.HORSERACINGINT,
        SportEnum.FREESTYLESKIING,
        SportEnum.FIGURESKATING,
        SportEnum.BOBSLEIGH,
        SportEnum.LUGE,
        SportEnum.SKELETON,
        SportEnum.SPECIALS,
        SportEnum.OLYMPICATHLETICS,
        SportEnum.OLYMPICSPECIALS,
        SportEnum.OLYMPICSPORTS,
        SportEnum.OLYMPICSWIMMING,
        SportEnum.CINEMATOGRAFIA,
        SportEnum.MANIFESTAZIONEMUSICALE,
        SportEnum.PESAPALLO,
        SportEnum.TROTTING,
        SportEnum.POKERWSOP,
        SportEnum.CHESS,
        SportEnum.GREYHOUNDS,
        SportEnum.DONAZIONEATELETHON,
        SportEnum.CRONACAECOSTUME,
        SportEnum.HORSERACINGIT,
        SportEnum.FOOTBALLSPECIALIST,
        SportEnum.EVENTOTELEVISIVO,
        SportEnum.SHORTTRACK,
        SportEnum.ESPORTS,
        SportEnum.CYCLINGSPECIALS,
        SportEnum.SURFING,
        SportEnum.PETANQUE,
        SportEnum.ESPORTS_FIFA,
        -> ScoreboardType.Other()
    }
}
