/*
 * Maps a sport DTO to Sport, converting each competition group in order; null groups become an
 * empty list.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.SportDto

fun SportDto.toSport(): Sport =
    Sport(
        id = id,
        name = name,
        position = position,
        competitionGroups = competitionGroups?.map { it.toCompetitionGroup() } ?: emptyList(),
        top = TopMapper.toTop(top)
    )
