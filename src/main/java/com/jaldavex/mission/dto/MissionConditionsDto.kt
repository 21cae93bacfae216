/*
 * Holds optional mission conditions, each property mapped by @Json to a snake_case key and
 * defaulting to null, so a missing key and a JSON null give the same value; @JsonClass makes Moshi
 * look up MissionConditionsDtoJsonAdapter for it.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissionConditionsDto(
    @Json(name = "min_stake")
    val minStake: Double? = null,
    @Json(name = "min_odds")
    val minOdds: Double? = null,
    @Json(name = "minimum_selection_count")
    val minSelectionsCount: Int? = null,
    @Json(name = "match_ids")
    val matchIds: List<Long>? = null,
    @Json(name = "sport_ids")
    val sportIds: List<Long>? = null,
    @Json(name = "competition_ids")
    val competitionIds: List<Long>? = null,
    @Json(name = "market_type_ids")
    val marketTypeIds: List<String>? = null,
    @Json(name = "bet_has_been_placed")
    val hasPlacedBet: Boolean? = null,
    @Json(name = "is_live_bet")
    val isLiveBet: Boolean? = null
)
