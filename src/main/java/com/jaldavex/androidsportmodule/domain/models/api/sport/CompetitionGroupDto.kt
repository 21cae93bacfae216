/*
 * Describes a named group of competitions with its flatIndex and the competition positions it
 * contains, as read from JSON.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionGroupDto(
    @Json(name = "name")
    val name: String,

    @Json(name = "flatIndex")
    val flatIndex: Int,

    @Json(name = "competitionsIds")
    val competitionsIds: List<CompetitionPositionInGroupDto>
)
