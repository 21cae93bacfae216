/*
 * Holds an id string and five optional Boolean flags named for widget and comment features. Each
 * of the six properties defaults to null, so JSON with any subset of these keys maps to an
 * instance.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetradarInfoDto(
    @Json(name = "id") val id: String? = null,
    @Json(name = "hasAnimatedScoreboard") val hasAnimatedScoreboard: Boolean? = null,
    @Json(name = "eligibleToDisplayBetradarComments") val eligibleToDisplayBetradarComments: Boolean? = null,
    @Json(name = "hasCommentsWidget") val hasCommentsWidget: Boolean? = null,
    @Json(name = "hasLineUpWidget") val hasLineUpWidget: Boolean? = null,
    @Json(name = "hasStatsWidget") val hasStatsWidget: Boolean? = null,
)
