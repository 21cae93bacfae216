/*
 * Bundles a sport with its top competitions, its full competition list and its countries as one
 * value with read-only properties.
 */
package app.sport2

import app.sport.model.Country
import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Sport

data class SportDetailsModel(
    val topCompetitions: List<Competition>,
    val sport: Sport,
    val allCompetitions: List<Competition>,
    val countries: List<Country>,
)
