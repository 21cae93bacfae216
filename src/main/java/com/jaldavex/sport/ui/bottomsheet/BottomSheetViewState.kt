/*
 * Visibility flags for the loading, content and error views; all start false.
 */
package com.jaldavex.sport.ui.bottomsheet

data class BottomSheetViewState(
    val isLoadingVisibility: Boolean = false,
    val contentViewVisibility: Boolean = false,
    val errorVisibility: Boolean = false
)
