/*
 * Pairs a sport with its competitions for the overview's top-sports list.
 */
package com.jaldavex.androidsportmodule.domain.sports

import com.jaldavex.androidsportmodule.domain.models.Competition
import com.jaldavex.androidsportmodule.domain.models.Sport

data class TopSport(
    val sport: Sport,
    val competitions: List<Competition>
)
