/*
 * Loads the top sports and turns each into an id-and-name filter entry. The latest result is kept
 * in sports so other code can read it synchronously once fetchSports has emitted.
 */
package com.jaldavex.offer.ui.allbets

import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository
import io.reactivex.Observable

class AllBetsFiltersManager(
    private val sportsManager: SportsRepository
) {
    var sports: List<SportFilterAvailableData> = listOf()
        private set


    private fun toSportFilters(sportList: List<Sport>): List<SportFilterAvailableData> {
        return sportList.map {
            SportFilterAvailableData(
                it.id,
                it.name
            )
        }
    }

    fun fetchSports(): Observable<List<SportFilterAvailableData>> {
        return sportsManager.getTopSports()
            .map {
                toSportFilters(it)
            }
            .doOnSuccess {
                // Cached only on success; until then sports stays empty.
                sports = it
            }
            .toObservable()
    }

}
