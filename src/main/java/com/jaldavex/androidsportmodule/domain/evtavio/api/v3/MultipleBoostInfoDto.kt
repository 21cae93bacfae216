package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Info about a multiple-boost including the boost percent and the amount.
 */
@JsonClass(generateAdapter = true)
data class MultipleBoostInfoDto(
  /**
   * Boost percent
   */
  @Json(name = "percent")
  val percent: Double? = null,
  @Json(name = "amount")
  val amount: Double? = null
)
