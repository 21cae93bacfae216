/*
 * One-off commands the betting slip view model sends to its activity: enable or disable bottom
 * sheet dragging, close the bottom sheet, or apply a toolbar configuration.
 */
package com.jaldavex.galsavex

import com.jaldavex.toolbar.JaldavexToolbarConfiguration

sealed class BettingSlipActivityViewEffect {
    object EnableBottomSheetDragging : BettingSlipActivityViewEffect()

    object DisableBottomSheetDragging : BettingSlipActivityViewEffect()

    object CloseBottomSheet : BettingSlipActivityViewEffect()

    data class SetupToolbar(
        val config: JaldavexToolbarConfiguration,
    ) : BettingSlipActivityViewEffect()
}
