/*
 * Maps the delay DTO to the domain type, treating a missing delay as 0.
 */
package app.cashout.placement

import com.jaldavex.match.api.cashout.CashoutPlacementDelayDto

internal fun CashoutPlacementDelayDto.toCashoutPlacementDelay() =
    CashoutPlacementDelay(
        delay = delay ?: 0,
        encryptedData = encryptedData
    )
