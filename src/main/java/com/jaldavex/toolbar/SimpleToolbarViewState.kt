/*
 * Holds four visibility flags for a simple toolbar; by default only the adult logo shows.
 */
package com.jaldavex.toolbar

data class SimpleToolbarViewState(
    val isAdultLogoVisible: Boolean = true,
    val isCloseVisible: Boolean = false,
    val isShareVisible: Boolean = false,
    val isProgressVisible: Boolean = false
)
