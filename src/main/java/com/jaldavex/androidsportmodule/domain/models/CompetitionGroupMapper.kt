package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.CompetitionGroupDto

/**
 * sequenceNumber comes from flatIndex. Competition positions keep the order of competitionsIds.
 */
fun CompetitionGroupDto.toCompetitionGroup(): CompetitionGroup =
    CompetitionGroup(
        name = name,
        sequenceNumber = flatIndex,
        competitionPositions = competitionsIds.map { it.toCompetitionPositionInGroup() }
    )
