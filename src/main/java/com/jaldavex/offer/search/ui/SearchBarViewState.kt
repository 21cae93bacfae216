/*
 * Visibility flags and hint text for the search bar; by default only the static search logo is
 * visible.
 */
package com.jaldavex.offer.search.ui

data class SearchBarViewState(
    val cancelBtnVisible: Boolean = false,
    val clearBtnVisible: Boolean = false,
    val searchLogoVisible: Boolean = true,
    val searchLogoLoadingVisible: Boolean = false,
    val hintText: String = ""
)
