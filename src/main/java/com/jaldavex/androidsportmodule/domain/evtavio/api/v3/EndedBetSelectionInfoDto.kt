/*
 * Holds an ended bet selection's integer result and winning-selection label, each null when
 * missing from the JSON.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndedBetSelectionInfoDto(
    @Json(name = "result")
    val result: Int? = null,

    @Json(name = "winningSelectionLabel")
    val winningSelectionLabel: String? = null
)
