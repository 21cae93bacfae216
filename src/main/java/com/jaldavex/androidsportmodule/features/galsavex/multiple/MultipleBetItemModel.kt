package com.jaldavex.androidsportmodule.features.galsavex.multiple

import com.jaldavex.androidsportmodule.domain.galsavex.models.GalsaVexSelection
import java.math.BigDecimal

/**
 * One bet row; the adapter takes its item id from galsaVexSelection.
 */
data class MultipleBetItemModel(
    val galsaVexSelection: GalsaVexSelection,
    val boostedOdds: BigDecimal?,
    val isMissionEligible: Boolean
)
