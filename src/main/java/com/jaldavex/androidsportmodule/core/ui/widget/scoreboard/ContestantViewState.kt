package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

/**
 * Data class equality compares all three fields, so states differ when any one of them does. The
 * scoreboards read the label through getLogoIsDisplay() and the show-logo flag through getName().
 */
data class ContestantViewState(val logoIsDisplay: String, val name: Boolean, val logoUrl: String?)
