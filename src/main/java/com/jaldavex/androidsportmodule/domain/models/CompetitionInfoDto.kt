/*
 * JSON model of a match type code and round name; the adapter requires both keys when reading.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompetitionInfoDto(

    @Json(name = "matchType")
    val matchType: Int,

    @Json(name = "roundName")
    val roundName: String
)
