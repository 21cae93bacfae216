/*
 * Events the bet-faster view model sends to its dialog: show busy, or close.
 */
package com.jaldavex.androidsportmodule.features.galsavex.betfaster

sealed class BetFasterAction {
    object Loading : BetFasterAction()
    object Dismiss : BetFasterAction()
}
