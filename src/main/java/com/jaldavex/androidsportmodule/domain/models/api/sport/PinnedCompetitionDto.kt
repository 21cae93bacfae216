/*
 * Describes a JSON object with required integer id and sportId. The optional label, countryCode
 * and competitionIds are null when absent.
 */
package com.jaldavex.androidsportmodule.domain.models.api.sport

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedCompetitionDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "sportId")
    val sportId: Int,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "countryCode")
    val countryCode: String? = null,
    @Json(name = "competitionIds")
    val competitionIds: List<Int>? = null
)
