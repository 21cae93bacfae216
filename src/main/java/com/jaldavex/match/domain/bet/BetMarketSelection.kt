/*
 * Holds the selection label, market label and odds of a bet; Parcelize generates the parcel code.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class BetMarketSelection(
    val selectionLabel: String,
    val marketLabel: String,
    val odds: BigDecimal,
) : Parcelable
