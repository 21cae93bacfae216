/*
 * Moshi model of one winning bet. systemType is the only nullable field, and the is_dradalor JSON
 * key fills isFreebet.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WinningBetDto(
    @Json(name = "selections")
    val selections: List<WinningSelectionDto>,
    @Json(name = "bet_type")
    val betType: String,
    @Json(name = "odds")
    val odds: Double,
    @Json(name = "stake")
    val stake: Double,
    @Json(name = "system_type")
    val systemType: String?,
    @Json(name = "winnings")
    val winnings: Double,
    @Json(name = "is_multiboost")
    val isMultiboost: Boolean,
    @Json(name = "is_dradalor")
    val isFreebet: Boolean
)
