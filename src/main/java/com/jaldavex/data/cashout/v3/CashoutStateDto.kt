/*
 * Reads JSON key i as a required stake id and key h as an optional hash.
 */
package com.jaldavex.data.cashout.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutStateDto(
    @Json(name = "i")
    val stakeId: Long,
    @Json(name = "h")
    val cashOutStakeHash: Int? = null
)
