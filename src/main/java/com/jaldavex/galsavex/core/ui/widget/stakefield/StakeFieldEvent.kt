/*
 * Stake field events: a reset, a focus change with its flag, and a new BigDecimal stake value.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

import java.math.BigDecimal

sealed class StakeFieldEvent {
    object Reset : StakeFieldEvent()
    data class StakeFocused(val hasFocus: Boolean) : StakeFieldEvent()
    data class StakeChanged(val stake: BigDecimal) : StakeFieldEvent()
}
