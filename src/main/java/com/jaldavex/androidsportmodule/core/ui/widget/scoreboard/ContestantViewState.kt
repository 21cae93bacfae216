package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

/**
 * Data class equality compares all three fields, so states differ when any one of them does.
 */
data class ContestantViewState(val name: String, val logoIsDisplay: Boolean, val logoUrl: String?)
