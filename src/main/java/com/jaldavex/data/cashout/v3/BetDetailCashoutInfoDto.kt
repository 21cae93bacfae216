/*
 * Holds match-level cashout details for a bet as parsed from JSON. Every field is nullable and
 * defaults to null, so any key may be missing.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetDetailCashoutInfoDto(
    @Json(name = "matchId") val matchId: Int? = null,
    @Json(name = "matchHasBeenStarted") val matchHasBeenStarted: Boolean? = null,
    @Json(name = "isPrelivePlayingLive") val isPrelivePlayingLive: Boolean? = null,
    @Json(name = "preLivePlayingLiveMatchId") val preLivePlayingLiveMatchId: Int? = null,
    @Json(name = "eventResources") val eventResources: CashoutBetDetailEventResourcesDto? = null
)
