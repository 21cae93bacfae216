/*
 * Holds the most recently saved sports catalogue in memory and answers lookups from it. saveSports
 * replaces all four lists and stamps the time from SystemWrapper. isCacheValid checks that stamp
 * against a five-minute window, so it reports true only after a save. List queries build new
 * filtered or sorted lists from the stored data. The exception is getPinnedCompetitions, which
 * returns the stored list itself.
 */
package com.jaldavex.androidsportmodule.domain.sports

import app.format.LocaleManager
import app.sport.model.Country
import app.ui2.SystemWrapper
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import java.text.Collator
import java.util.concurrent.TimeUnit

class SportsDao(
    private val systemWrapper: SystemWrapper,
) {

    companion object {
        /**
         * Five minutes expressed as 300,000 ms, matching the millisecond timestamps from
         * SystemWrapper.
         */
        private val CACHE_DURATION_MILLISECONDS =
            TimeUnit.MILLISECONDS.convert(5, TimeUnit.MINUTES)
    }

    private var sports: List<Sport> = emptyList()
    private var pinnedCompetitions: List<PinnedCompetition> = emptyList()
    private var competitions: List<Competition> = emptyList()
    private var countries: List<Country> = emptyList()
    /**
     * Stays null until the first save, which keeps isCacheValid false for an empty store.
     */
    private var lastUpdatedAt: Long? = null

    private fun compareCountries(collator: Collator, country: Country, country2: Country) =
        collator.compare(country.name, country2.name)


    private fun compareSports(sport: Sport, sport2: Sport) =
        Collator.getInstance(LocaleManager.currentLocale).compare(sport.name, sport2.name)

    private fun refreshTimestamp() {
        lastUpdatedAt = systemWrapper.currentTimeMillis()
    }

    fun getCompetitionsForSport(sportId: Int): List<Competition> {
        val competitionsForSport = arrayListOf<Competition>()

        // Keeps the stored order; unlike the top-competition queries, this result is not sorted.
        competitions.forEach {
            if (it.sportId == sportId) {
                competitionsForSport.add(it)
            }
        }

        return competitionsForSport
    }

    /**
     * Maps each of the sport's competitions to the first stored country with the same code and
     * drops competitions with no match. It then removes repeats and sorts by name using the
     * current locale's collation. Example: three competitions in one country plus one whose
     * country is missing from the list give a single country.
     */
    fun getCountriesForSport(sportId: Int): List<Country> {
        val collator = Collator.getInstance(LocaleManager.currentLocale)
        return competitions
            .asSequence()
            .filter { it.sportId == sportId }
            .map { competition -> countries.find { it.code == competition.countryCode } }
            .filterNotNull()
            .distinct()
            .sortedWith(Comparator { country, country2 -> compareCountries(collator, country, country2) })
            .toList()
    }

    fun getSortedSports() : List<Sport> = sports.sortedWith(
        Comparator { sport, sport2 -> compareSports(sport, sport2) }
    )

    fun getPinnedCompetitions(): List<PinnedCompetition> {
        return pinnedCompetitions
    }

    /**
     * Throws NoSuchElementException when no stored sport has this id, including before any save.
     */
    fun getSport(sportId: Int): Sport = sports.first { it.id == sportId }

    fun getTopCompetitions(): List<Competition> {
        val topCompetitions = arrayListOf<Competition>()
        competitions.forEach {
            if (it.allSportsTop.isTop) {
                topCompetitions.add(it)
            }
        }

        // The sort is stable, so competitions sharing an order value keep their stored order.
        return topCompetitions.sortedWith(
            Comparator { competition, competition2 ->
                compareValues(
                    competition.allSportsTop.order,
                    competition2.allSportsTop.order
                )
            }
        )
    }

    /**
     * Filters on the per-sport top flag and order, not on the all-sports ones used by
     * getTopCompetitions.
     */
    fun getTopCompetitionsForSport(sportId: Int): List<Competition> {
        val topCompetitions = arrayListOf<Competition>()
        val competitionsForSport = getCompetitionsForSport(sportId)

        competitionsForSport.forEach {
            if (it.sportTop.isTop) {
                topCompetitions.add(it)
            }
        }

        return topCompetitions.sortedWith(
            Comparator { competition, competition2 ->
                compareValues(competition.sportTop.order, competition2.sportTop.order)
            }
        )
    }

    fun getTopSports(): List<Sport> {
        val topSports = arrayListOf<Sport>()
        sports.forEach {
            if (it.top.isTop) {
                topSports.add(it)
            }
        }

        return topSports.sortedWith(
            Comparator { sport: Sport, sport2: Sport ->
                compareValues(sport.top.order, sport2.top.order)
            }
        )
    }

    /**
     * Example: saved at 1,000 ms and checked at 300,999 ms gives an age of 299,999 and true; at
     * 301,000 ms the result is false. A clock moving backwards gives a negative age, which counts
     * as valid.
     */
    fun isCacheValid(): Boolean {
        val cacheAge = lastUpdatedAt?.let { lastUpdatedAtValue ->
            systemWrapper.currentTimeMillis() - lastUpdatedAtValue
        }

        return cacheAge != null && cacheAge < CACHE_DURATION_MILLISECONDS
    }

    fun saveSports(
        sports: List<Sport>,
        pinnedCompetitions: List<PinnedCompetition>,
        competitions: List<Competition>,
        countries: List<Country>
    ) {
        // The lists are replaced wholesale rather than merged, and the timestamp is set only after
        // all four are assigned.
        this.sports = sports
        this.pinnedCompetitions = pinnedCompetitions
        this.competitions = competitions
        this.countries = countries

        refreshTimestamp()
    }
}
