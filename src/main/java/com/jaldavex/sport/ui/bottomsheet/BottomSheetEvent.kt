/*
 * Events a bottom sheet fragment publishes; dismissal is the only one.
 */
package com.jaldavex.sport.ui.bottomsheet

sealed class BottomSheetEvent{
    object Dismiss : BottomSheetEvent()
}
