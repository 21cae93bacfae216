package com.jaldavex.data.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only total_balance is read; any other dradalor keys are ignored.
 */
@JsonClass(generateAdapter = true)
data class FreebetDto(
    @Json(name = "total_balance")
    val totalBalance: Double
)
