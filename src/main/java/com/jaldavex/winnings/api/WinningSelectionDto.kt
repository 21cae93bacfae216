/*
 * Moshi model of one selection within a winning bet. Every field is required, and eventDate is a
 * java.util.Date, so the Moshi instance that decodes it must have a Date adapter registered.
 */
package com.jaldavex.winnings.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class WinningSelectionDto(
        @Json(name = "selection_name")
        val selectionName: String,
        @Json(name = "bet_status")
        val betStatus: String,
        @Json(name = "event_name")
        val eventName: String,
        @Json(name = "sport_id")
        val sportId: Int,
        @Json(name = "competition_name")
        val competitionName: String,
        @Json(name = "event_date")
        val eventDate: Date,
        @Json(name = "market_name")
        val marketName: String
)
