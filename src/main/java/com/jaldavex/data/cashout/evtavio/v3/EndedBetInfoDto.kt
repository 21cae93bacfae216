/*
 * Holds four nullable JSON fields (a result code, an end date and two winnings amounts), each
 * defaulting to null, with a Moshi codegen adapter.
 */
package com.jaldavex.data.cashout.evtavio.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class EndedBetInfoDto(
    @Json(name = "result")
    val result: Int? = null,
    @Json(name = "endDate")
    val endDate: Date? = null,
    @Json(name = "winnings")
    val winnings: Double? = null,
    @Json(name = "totalWinnings")
    val totalWinnings: Double? = null,
)
