/*
 * Closed set of selection outcomes, each one parcelled by the Parcelize plugin. Only Lost carries
 * data: the optional label of the winning selection.
 */
package com.jaldavex.match.domain.bet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BetSelectionResult : Parcelable {

    @Parcelize
    object NotSet : BetSelectionResult()

    @Parcelize
    object Won : BetSelectionResult()

    @Parcelize
    data class Lost(val winningSelectionLabel: String?) : BetSelectionResult()

    @Parcelize
    object Voided : BetSelectionResult()

    @Parcelize
    object Canceled : BetSelectionResult()
}
