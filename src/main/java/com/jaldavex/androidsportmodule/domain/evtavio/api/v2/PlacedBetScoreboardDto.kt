/*
 * Models a placed bet's scoreboard payload as four optional properties. Each defaults to null, so
 * JSON that lacks any of them still maps to an instance.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v2

import com.jaldavex.androidsportmodule.domain.models.Scoreboard
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacedBetScoreboardDto(
    @Json(name = "refreshDelay") val refreshDelay: Long? = null,
    @Json(name = "isEnded") val isEnded: Boolean? = null,
    @Json(name = "scoreboard") val scoreboard: Scoreboard? = null,
    @Json(name = "liveId") val liveId: Long? = null,
)
