/*
 * Holds whether the bet-faster call-to-action is enabled, which is true by default.
 */
package com.jaldavex.galsavex.feature.betfaster

data class BetFasterViewState(
        val ctaEnable: Boolean = true,
)
