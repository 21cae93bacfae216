/*
 * Internal exception with an optional message, logged for scoreboard events that lack enough data.
 */
package com.jaldavex.scoreboard.ui.view

internal class ScoreboardContentException(override val message: String? = null) : Exception()
