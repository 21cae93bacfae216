/*
 * Builds the stake values offered for a bet type by merging stored suggestions into the odds
 * provider's predefined stakes. The result keeps the predefined array's length and is sorted
 * ascending.
 */
package com.jaldavex.galsavex.core.ui.widget.keyboard

import app.betting.OddsProvider
import io.reactivex.Single
import app.injection2.SuggestedStakeStorage

class SuggestedStakesManager(private val suggestedStakesRepository: SuggestedStakeStorage,
                             private val sportPredefinedStakes: OddsProvider){

    fun getPredefinedStakes(betType: String): Array<Double> {
        return sportPredefinedStakes.getOdds(betType)
    }

    fun getSuggestedStakes(betType: String, predefinedStakes: Array<Double>): Single<Array<Double>> {
        return Single.just(suggestedStakesRepository.getStakeValues(betType))
            .map { completeSuggestedStakes(it, predefinedStakes) }
    }

    /**
     * Writes into the caller's array and checks membership against an untouched copy. For example,
     * predefined [10, 20, 50] with suggested [100, 20] gives [100, 20, 50], sorted to [20, 50,
     * 100].
     */
    private fun completeSuggestedStakes(suggestedStakes: List<Double>, predefinedStakes: Array<Double>): Array<Double> {
        val stakeReference = predefinedStakes.copyOf()
        val predefinedStakesReference = stakeReference.asList()

        for (i in predefinedStakes.indices) {
            if (i < suggestedStakes.size) {
                predefinedStakes[i] = if (predefinedStakesReference.contains(suggestedStakes[i])) predefinedStakes[i] else suggestedStakes[i]
            }
        }

        predefinedStakes.sort()

        return predefinedStakes
    }
}
