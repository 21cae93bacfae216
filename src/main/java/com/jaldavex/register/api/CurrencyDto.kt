/*
 * Holds a currency's code, label and two symbols, all non-null, so JSON must supply each one.
 */
package com.jaldavex.register.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrencyDto(
  @Json(name = "code") val code: String,
  @Json(name = "label") val label: String,
  @Json(name = "symbol") val symbol: String,
  @Json(name = "shortSymbol") val shortSymbol: String
)
