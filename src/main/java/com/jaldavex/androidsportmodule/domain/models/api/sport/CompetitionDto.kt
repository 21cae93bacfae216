/*
 * Holds one competition as read from JSON by Moshi. The @Json names map the wire keys
 * betradarSeasonId, ho and hoo onto seasonId, hasOutright and hasOnlyOutright. The generated
 * adapter requires id, name, position and openMarketCount, while every nullable property may be
 * absent or null.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.jaldavex.sport.api.CountryDto
import com.jaldavex.sport.api.TopDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionDto(
    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "position")
    val position: Int,

    @Json(name = "country")
    val country: CountryDto?,

    @Json(name = "displayImage")
    val displayImage: Boolean?,

    @Json(name = "allSportsTop")
    val allSportsTop: TopDto?,

    @Json(name = "sportTop")
    val sportTop: TopDto?,

    @Json(name = "openMarketCount")
    val openMarketCount: Int,

    @Json(name = "betradarSeasonId")
    val seasonId: Int?,

    @Json(name = "ho")
    val hasOutright: Boolean?,

    @Json(name = "hoo")
    val hasOnlyOutright: Boolean?
)
