/*
 * Closed set of three sheet positions: hidden, expanded and collapsed.
 */
package com.jaldavex.sport.ui.widget

sealed class BottomSheetActivityEffectState {
    object Hidden : BottomSheetActivityEffectState()
    object Expanded : BottomSheetActivityEffectState()
    object Collapsed : BottomSheetActivityEffectState()
}
