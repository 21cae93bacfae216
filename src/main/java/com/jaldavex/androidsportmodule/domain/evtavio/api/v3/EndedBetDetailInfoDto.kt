/*
 * Holds an ended bet's detail as read from JSON: optional winning-selection resources and an
 * integer result, each null when its key is absent.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndedBetDetailInfoDto(
    @Json(name = "winningSelectionResources")
    val winningSelectionResources: WinningSelectionResourcesDto? = null,

    @Json(name = "result")
    val result: Int? = null
)
