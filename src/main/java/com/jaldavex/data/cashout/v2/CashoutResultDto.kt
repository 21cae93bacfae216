/*
 * Carries a cashout result: nullable result type, detailed result defaulting to zero, and an
 * optional nested update.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutResultDto(
    @Json(name = "r")
    val resultType: Int? = null,
    @Json(name = "dr") // Detailed Result
    val detailedResult: Int? = 0,
    @Json(name = "u")
    val cashOutUpdate: CashoutUpdateDto? = null
)
