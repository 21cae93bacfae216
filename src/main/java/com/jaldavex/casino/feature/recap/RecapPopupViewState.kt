/*
 * Preformatted recap popup text; every field stays empty until the view model's init fills it.
 */
package com.jaldavex.casino.feature.recap

data class RecapPopupViewState(
    val date: String = "",
    val title: String = "",
    val startHour: String = "",
    val endHour: String = "",
    val timeSpent: String = "",
    val totalAmount: String = "",
    val gain: String = "",
    val loss: String = "",
)
