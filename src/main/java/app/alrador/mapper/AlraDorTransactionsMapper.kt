package app.alrador.mapper

import com.jaldavex.alrador.model.AlraDorTransactions
import com.jaldavex.user.api.AlraDorTransactionsDto

/**
 * Copies the three fields unchanged, with no defaults or conversions.
 */
internal fun AlraDorTransactionsDto.toAlraDorTransactions() =
    AlraDorTransactions(
        winnings = winnings,
        losses = losses,
        lastMvtId = lastMovementtId
    )
