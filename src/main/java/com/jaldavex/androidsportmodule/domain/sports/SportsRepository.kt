/*
 * Serves sports data to callers as Rx streams, loading from the API into SportsDao only when the
 * DAO's cache has expired. Each public method first runs validateCache, which either completes at
 * once or fetches, maps and saves the DTO. When that completes, the method builds its result from
 * the DAO. Network or mapping errors, and lookups of unknown sport ids, arrive as Single errors.
 */
package com.jaldavex.androidsportmodule.domain.sports

import app.sport.model.Country
import app.sport.model.toCountry
import app.sport2.SportDetailsModel
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.Sport
import com.jaldavex.androidsportmodule.domain.models.api.sport.SportsDto
import com.jaldavex.androidsportmodule.domain.models.toCompetition
import com.jaldavex.androidsportmodule.domain.models.toPinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.toSport
import io.reactivex.Completable
import io.reactivex.Single

class SportsRepository(
    private val sportsApiClient: SportsApiClient,
    private val sportsDao: SportsDao
) {

    private fun getAllCompetitionsForSport(sportId: Int): List<Competition> =
        sportsDao.getCompetitionsForSport(sportId)

    private fun getCountriesForSport(sportId: Int): List<Country> =
        sportsDao.getCountriesForSport(sportId)

    private fun getPinnedCompetitions(): List<PinnedCompetition> = sportsDao.getPinnedCompetitions()

    private fun getSport(sportId: Int) = sportsDao.getSport(sportId)

    private fun buildSportDetails(sportId: Int) = SportDetailsModel(
        topCompetitions = getTopCompetitionForSport(sportId),
        sport = getSport(sportId),
        allCompetitions = getAllCompetitionsForSport(sportId),
        countries = getCountriesForSport(sportId)
    )

    /**
     * Caps the sport's leading competitions at five, already ordered by their per-sport order.
     */
    private fun getTopCompetitionForSport(sportId: Int) = sportsDao.getTopCompetitionsForSport(sportId).take(5)

    private fun getTopCompetitions() = sportsDao.getTopCompetitions().take(5)

    private fun getTopSportsLimited(): List<TopSport> {
        // Up to three top sports come first, then every other sport alphabetically, and distinct
        // drops the repeats. Example: top [Tennis, Football] and sorted [Basketball, Football,
        // Tennis] give [Tennis, Football, Basketball].
        val topSports = (sportsDao.getTopSports().take(3) + sportsDao.getSortedSports()).distinct()
        return topSports.map {
            TopSport(
                sport = it,
                competitions = getAllCompetitionsForSport(it.id)
            )
        }.toList()
    }

    private fun buildSportModel() = SportModel(
        topCompetitions = getTopCompetitions(),
        topSports = getTopSportsLimited(),
        pinnedCompetitions = getPinnedCompetitions()
    )

    private fun mapSportsDto(sportsDto: SportsDto) {
        val sports = sportsDto.sports.map { it.toSport() }
        val pinnedCompetitions = sportsDto.pinnedSportsCompetitions.map { it.toPinnedCompetition() }
        // Flattens competitions across sports, tagging each with its parent sport's id so the DAO
        // can filter by sport.
        val competitions = sportsDto.sports.map { sport -> sport.competitions.map { it.toCompetition(sport.id) } }.flatten()
        // Produces one entry per competition, so a country repeats once for each of its
        // competitions. Nulls are dropped before saving, and getCountriesForSport removes the
        // repeats.
        val countries = sportsDto.sports.map { sport -> sport.competitions.map { competition -> competition.country?.toCountry() } }.flatten()

        sportsDao.saveSports(
            sports = sports,
            pinnedCompetitions = pinnedCompetitions,
            competitions = competitions,
            countries = countries.filterNotNull()
        )

    }

    /**
     * The fetch path maps and stores the response as a side effect and then drops the value; a
     * failed request leaves the previous cache and timestamp untouched.
     */
    private fun validateCache(forceRefresh: Boolean = false): Completable {
        return if (sportsDao.isCacheValid() && !forceRefresh) {
            Completable.complete()
        } else {
            sportsApiClient.sports
                .map { mapSportsDto(it) }
                .ignoreElement()
        }
    }

    /**
     * The builder runs only after validation completes, so it reads freshly saved data. An unknown
     * sportId makes getSport throw, which the Single reports as an error.
     */
    fun getSportDetails(sportId: Int): Single<SportDetailsModel> =
        validateCache().toSingle { buildSportDetails(sportId) }

    fun getSportModel(): Single<SportModel> = validateCache().toSingle { buildSportModel() }

    /**
     * Unlike getSportModel, this returns every top sport without the three-item cap.
     */
    fun getTopSports(): Single<List<Sport>> = validateCache().toSingle { sportsDao.getTopSports() }
}
