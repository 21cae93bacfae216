/*
 * Pairs an optional scorer name with that scorer's detail entries, defaulting to an empty list
 * rather than null.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScorerDto(
    @Json(name = "name") val name: String? = null,
    @Json(name = "scorerDetails") val scorerDetails: List<ScorerDetailsDto> = emptyList()
)
