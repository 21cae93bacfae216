/*
 * Effect states sent to the sheet fragment; Collapsed makes it hide.
 */
package com.jaldavex.sport.ui.bottomsheet

sealed class BottomSheetState{
    object Collapsed : BottomSheetState()
}
