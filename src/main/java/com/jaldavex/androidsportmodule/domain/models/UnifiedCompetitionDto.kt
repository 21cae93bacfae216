/*
 * Holds one competition as Moshi reads it from JSON, with each property bound to its JSON key by
 * its Json annotation.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.sport.api.CompetitionEventLightDto
import com.jaldavex.sport.api.CountryDto
import com.jaldavex.sport.api.UnifiedSportDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id and name are non-nullable. displayImage falls back to false only when its key is absent,
 * so an explicit JSON null stays null. The short keys ho and hoo carry the outright flags.
 */
@JsonClass(generateAdapter = true)
data class UnifiedCompetitionDto(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: Int?,
    @Json(name = "sport") val sport: UnifiedSportDto?,
    @Json(name = "unifiedEvents") val unifiedEvents: List<SportEventDto>?,
    @Json(name = "displayImage") val displayImage: Boolean? = false,
    @Json(name = "betradarSeasonId") val seasonId: Int?,
    @Json(name = "ho") val hasOutright: Boolean?,
    @Json(name = "hoo") val hasOnlyOutright: Boolean?,
    @Json(name = "country") val country: CountryDto?,
    @Json(name = "eventsOrdered") val eventsOrdered: List<CompetitionEventLightDto>?
)
