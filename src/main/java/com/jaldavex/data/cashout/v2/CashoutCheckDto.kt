/*
 * Holds an optional string under "ed" and a delay that defaults to zero when absent.
 */
package com.jaldavex.data.cashout.v2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashoutCheckDto(
    @Json(name = "ed")
    val encryptedDate: String? = null,
    @Json(name = "d")
    val delay: Int = 0
)
