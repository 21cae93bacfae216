package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

/**
 * Data class equality compares all three fields, so states differ when any one of them does. The
 * scoreboards read the label through getName() and the show-logo flag through isLogoDisplayed().
 */
data class ContestantViewState(val name: String, val isLogoDisplayed: Boolean, val logoUrl: String?)
