/*
 * Holds one scorer's optional timing details as nullable integers, each defaulting to null, and
 * maps the JSON key periodFullTime onto periodFullTimeInMinute; @JsonClass requests a generated
 * Moshi adapter.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScorerDetailsDto(
    @Json(name = "scoreTrait") val scoreTrait: Int? = null,
    @Json(name = "elapsedSeconds") val elapsedSeconds: Int? = null,
    @Json(name = "periodType") val periodType: Int? = null,
    @Json(name = "periodFullTime") val periodFullTimeInMinute: Int? = null
) {
    override fun toString(): String {
        return "ScorerDetailsDto(scoreTrait=$scoreTrait, elapsedSeconds=$elapsedSeconds, periodType=$periodType, periodFullTimeInMinute=$periodFullTimeInMinute)"
    }
}
