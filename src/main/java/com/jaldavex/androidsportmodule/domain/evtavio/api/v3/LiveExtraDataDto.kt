/*
 * Holds optional extra data for a live event: lists of live facts, fun facts, stats and contestant
 * info, plus flags saying whether comment, line-up and statistics data exist. Every field defaults
 * to null when its key is missing.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveExtraDataDto(
    @Json(name = "liveFacts")
    val liveFacts: List<LiveFactDto>? = null,

    @Json(name = "funFacts")
    val funFacts: List<LiveFactDto>? = null,

    @Json(name = "liveStats")
    val liveStats: List<LiveStatDto>? = null,

    @Json(name = "contestantsInfos")
    val contestantsInfos: List<LiveTeamContestantDto>? = null,

    @Json(name = "hasCommmentsData")
    val hasCommmentsData: Boolean? = null,

    @Json(name = "hasLineUpData")
    val hasLineUpData: Boolean? = null,

    @Json(name = "hasStatisticsData")
    val hasStatisticsData: Boolean? = null
)
