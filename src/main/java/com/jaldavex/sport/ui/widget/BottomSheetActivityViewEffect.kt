/*
 * One-shot commands that BottomSheetActivity turns into expanding, collapsing or finishing.
 */
package com.jaldavex.sport.ui.widget

internal sealed class BottomSheetActivityViewEffect {
    object ExpandBottomSheet : BottomSheetActivityViewEffect()
    object CollapseBottomSheet : BottomSheetActivityViewEffect()
    object CloseBottomSheet : BottomSheetActivityViewEffect()
}
