/*
 * Converts a refresh-status DTO into a RefreshBetSelectionStatus, filling missing values with
 * defaults.
 */
package app.galsavex.mapper

import app.teltania.RefreshBetSelectionStatus
import com.jaldavex.androidsportmodule.domain.galsavex.api.RefreshBetSelectionStatusDto
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.zeroCurrency

/**
 * A missing identifier gives id 0. Null odds or handicap fall back to zeroCurrency, and any other
 * value goes through its string form into toBigDecimal, which throws if that string is not
 * numeric.
 */
fun RefreshBetSelectionStatusDto.toSelectionModel(): RefreshBetSelectionStatus {
    return RefreshBetSelectionStatus(
        id = this.identifier?.id ?: 0L,
        isLive = this.identifier?.isLive.isTrue(),
        odds = this.odds?.toString()?.toBigDecimal() ?: zeroCurrency,
        handicap = this.handicap?.toString()?.toBigDecimal() ?: zeroCurrency,
        status = this.selectionStatus,
        isBoostedOdd = this.isBoostedOdd.isTrue(),
        isAvailableForCashout = this.isAvailableForCashout.isTrue()
    )
}
