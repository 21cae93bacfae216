/*
 * Copies winnings and losses across unchanged and takes lastMvtId from the DTO's lastMovementtId
 * field.
 */
package app.alrador.mapper

import com.jaldavex.alrador.model.RealityCheckTransactions
import com.jaldavex.user.api.RealityCheckTransactionsDto

internal fun RealityCheckTransactionsDto.toRealityCheckTransactions() =
    RealityCheckTransactions(
        winnings = winnings,
        losses = losses,
        lastMvtId = lastMovementtId
    )
