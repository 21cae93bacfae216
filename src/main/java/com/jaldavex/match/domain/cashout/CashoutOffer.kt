/*
 * Models the cashout state of one bet as a parcelable sealed type that can be shown in paged
 * lists. Its paging id is the bet id, so every offer is keyed by its bet. Only Valid carries an
 * amount and a cancel-bonus flag, while Suspended and Ended hold just the bet id.
 */
package com.jaldavex.match.domain.cashout

import android.os.Parcelable
import com.jaldavex.sdk.paging.PagingItem
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

sealed class CashoutOffer : PagingItem, Parcelable {
    abstract val betId: Long
    override fun getPagingId() = betId

    @Parcelize
    data class Valid(
        override val betId: Long,
        val amount: BigDecimal,
        val cancelBonus: Boolean
    ) : CashoutOffer()

    @Parcelize
    data class Suspended(override val betId: Long) : CashoutOffer()

    @Parcelize
    data class Ended(override val betId: Long) : CashoutOffer()
}
