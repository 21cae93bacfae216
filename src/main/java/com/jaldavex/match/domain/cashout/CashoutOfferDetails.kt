/*
 * Describes the bet behind a cashout offer as either a single or a multiple bet, exposing the
 * sport label, live flag, stake, odds and selection count through a common parcelable base.
 */
package com.jaldavex.match.domain.cashout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

sealed class CashoutOfferDetails : Parcelable {
    /**
     * The base allows a null label, but Single narrows it to non-null.
     */
    abstract val sportLabel: String?
    abstract val isLive: Boolean
    abstract val betStake: BigDecimal
    abstract val betOdds: BigDecimal
    abstract val selectionsSize: Int

    /**
     * For a single bet, selectionsSize defaults to 1.
     */
    @Parcelize
    data class Single(
        override val sportLabel: String,
        override val isLive: Boolean,
        override val betStake: BigDecimal,
        override val betOdds: BigDecimal,
        override val selectionsSize: Int = 1
    ) : CashoutOfferDetails()

    /**
     * The constructor order differs from Single, with selectionsSize second, so positional calls
     * do not line up between the two.
     */
    @Parcelize
    data class Multiple(
        override val sportLabel: String?,
        override val selectionsSize: Int,
        override val isLive: Boolean,
        override val betStake: BigDecimal,
        override val betOdds: BigDecimal
    ) : CashoutOfferDetails()
}
