/*
 * Describes a sport JSON object. id, name, position, competitions and openMarketCount are non-null
 * without defaults. competitionGroups is nullable with no default, and top defaults to null.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.jaldavex.sport.api.TopDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "position")
    val position: Int,
    @Json(name = "competitions")
    val competitions: List<CompetitionDto>,
    @Json(name = "competitionGroups")
    val competitionGroups: List<CompetitionGroupDto>?,
    @Json(name = "openMarketCount")
    val openMarketCount: Int,
    @Json(name = "top")
    val top: TopDto? = null,
)
