/*
 * Holds one live statistic with libelle, home and away values, home and away percents and an
 * isPercent flag. Every field is nullable and defaults to null, so a missing JSON key leaves that
 * field null.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveStatDto(
    @Json(name = "libelle")
    val libelle: String? = null,
    @Json(name = "homeValue")
    val homeValue: Int? = null,
    @Json(name = "awayValue")
    val awayValue: Int? = null,
    @Json(name = "homePercent")
    val homePercent: Int? = null,
    @Json(name = "awayPercent")
    val awayPercent: Int? = null,
    @Json(name = "isPercent")
    val isPercent: Boolean? = null
)
