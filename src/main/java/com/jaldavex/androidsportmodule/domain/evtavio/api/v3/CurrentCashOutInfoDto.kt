/*
 * Holds the current cash-out state of a bet as thirteen optional properties, each nullable and
 * defaulting to null. @JsonClass asks Moshi's code generation for an adapter, and every @Json name
 * equals its property name, so JSON keys match the Kotlin names. Because every default is null, an
 * absent key and a key holding JSON null give the same value.
 */
package com.jaldavex.androidsportmodule.domain.evtavio.api.v3

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since all thirteen parameters have defaults, Kotlin also emits the synthetic constructor with an
 * Int mask and a marker parameter that the adapter looks up by reflection.
 */
@JsonClass(generateAdapter = true)
data class CurrentCashOutInfoDto(
    @Json(name = "isPreliveOnLive")
    val isPreliveOnLive: Boolean? = null,
    @Json(name = "isSuspended")
    val isSuspended: Boolean? = null,
    @Json(name = "isPartialCashOutAllowed")
    val isPartialCashOutAllowed: Boolean? = null,
    @Json(name = "minimumCashoutable")
    val minimumCashoutable: Double? = null,
    @Json(name = "maximumCashoutable")
    val maximumCashoutable: Double? = null,
    @Json(name = "cashOutHasBeenDone")
    val cashOutHasBeenDone: Boolean? = null,
    @Json(name = "isCashBackBonusApplied")
    val isCashBackBonusApplied: Boolean? = null,
    @Json(name = "cashOutSuspendingReason")
    val cashOutSuspendingReason: Int? = null,
    @Json(name = "simpleCashOutSuspendingReason")
    val simpleCashOutSuspendingReason: Int? = null,
    @Json(name = "isFixedMarginRuleApplied")
    val isFixedMarginRuleApplied: Boolean? = null,
    @Json(name = "isCashOutAmountLimitedByStakeAmount")
    val isCashOutAmountLimitedByStakeAmount: Boolean? = null,
    @Json(name = "maxCashOutCurrentOdds")
    val maxCashOutCurrentOdds: Double? = null,
    @Json(name = "calculationInfoDict")
    val calculationInfoDict: String? = null,
)
