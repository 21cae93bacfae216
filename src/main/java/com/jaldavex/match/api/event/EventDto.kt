/*
 * Describes the JSON shape of one sporting event as read and written with Moshi: each @Json
 * annotation maps a snake_case wire key onto a Kotlin property, and EventDtoJsonAdapter decides
 * which keys must be present.
 */
package com.jaldavex.match.api.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jaldavex.betting.api.GroupMarketDto
import com.jaldavex.betting.api.MarketTypeCategoryDto
import com.jaldavex.match.api.BetradarInfoDto
import com.jaldavex.scoreboard.dto.ScoreboardDto
import com.jaldavex.androidsportmodule.domain.models.ContestantDto
import com.jaldavex.sport.api.EventCompetitionDto
import java.util.Date

/**
 * Non-null properties (id, is_live, name, has_live_streaming, competition, date) are required on
 * read, while the nullable lists, scoreboard and info object may be absent or JSON null.
 */
@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "id") val id: Long,
    @Json(name = "is_live") val isLive: Boolean,
    @Json(name = "name") val name: String,
    @Json(name = "has_live_streaming") val hasLiveStreaming: Boolean,
    @Json(name = "competition") val competition: EventCompetitionDto,
    @Json(name = "contestants") val contestants: List<ContestantDto>?,
    @Json(name = "hot_markets") val hotMarkets: List<HotMarketDto>?,
    @Json(name = "market_type_categories") val marketTypeCategories: List<MarketTypeCategoryDto>?,
    @Json(name = "scoreboard") val scoreboard: ScoreboardDto?,
    @Json(name = "date") val date: Date,
    @Json(name = "grouped_markets") val groupMarkets: List<GroupMarketDto>?,
    @Json(name = "bet_radar_info") val betRadarInfo: BetradarInfoDto?
)
