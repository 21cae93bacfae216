/*
 * Bundles the sports overview data: leading competitions, top sports with their competitions, and
 * pinned competitions.
 */
package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition

data class SportModel(
    val topCompetitions: List<Competition>,
    val topSports: List<TopSport>,
    val pinnedCompetitions: List<PinnedCompetition>
)
