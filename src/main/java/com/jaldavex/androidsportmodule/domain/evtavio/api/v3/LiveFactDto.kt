/*
 * Holds one live fact with six JSON fields, each nullable and null by default, so a missing key
 * and an explicit null give the same value.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveFactDto(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "sequence")
    val sequence: Int? = null,
    @Json(name = "libelle")
    val libelle: String? = null,
    @Json(name = "pictoId")
    val pictoId: Int? = null,
    @Json(name = "isBold")
    val isBold: Boolean? = null,
    @Json(name = "minute")
    val minute: Int? = null
)
