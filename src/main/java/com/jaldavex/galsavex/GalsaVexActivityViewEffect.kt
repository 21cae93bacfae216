package com.jaldavex.galsavex

import com.jaldavex.toolbar.JaldavexToolbarConfiguration

/**
 * One-shot commands the activity applies to the bottom sheet and its toolbar.
 */
sealed class GalsaVexActivityViewEffect {
    object EnableBottomSheetDragging : GalsaVexActivityViewEffect()

    object DisableBottomSheetDragging : GalsaVexActivityViewEffect()

    object CloseBottomSheet : GalsaVexActivityViewEffect()

    data class SetupToolbar(
        val config: JaldavexToolbarConfiguration,
    ) : GalsaVexActivityViewEffect()
}
