/*
 * Groups what is needed to display a mission: a type string and several optional nested objects.
 * Each one is nullable and defaults to null, so any subset of keys can be parsed.
 */
package com.jaldavex.mission.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * icons and images share one type, and the my_bet key fills myBets.
 */
@JsonClass(generateAdapter = true)
data class MissionDisplayDto(
    @Json(name = "type") val type: String? = null,
    @Json(name = "icons") val icons: MissionDisplayImagesDto? = null,
    @Json(name = "images") val images: MissionDisplayImagesDto? = null,
    @Json(name = "conditions") val conditions: MissionConditionsDto? = null,
    @Json(name = "editorial_conditions") val editorialConditions: MissionEditorialConditionsDto? = null,
    @Json(name = "card") val card: MissionDisplayCardDto? = null,
    @Json(name = "betting_slip") val bettingSlip: MissionDisplayBettingSlipDto? = null,
    @Json(name = "my_bet") val myBets: MissionDisplayMyBetsDto? = null
)
