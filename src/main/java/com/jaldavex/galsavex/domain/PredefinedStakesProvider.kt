/*
 * Answers odds requests by returning whatever values the wrapped BetTypeValues holds for the given
 * bet type.
 */
package com.jaldavex.galsavex.domain

import app.betting.BetTypeValues
import app.betting.OddsProvider

class PredefinedStakesProvider(private val sportPredefinedStakes: BetTypeValues) :
    OddsProvider {
    override fun getOdds(betType: String): Array<Double> =
        sportPredefinedStakes.getValuesFor(betType)
}
