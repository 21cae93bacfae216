package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.CompetitionGroupDto

/**
 * flatIndex is kept as it comes. Competition positions keep the order of competitionsIds.
 */
fun CompetitionGroupDto.toCompetitionGroup(): CompetitionGroup =
    CompetitionGroup(
        name = name,
        flatIndex = flatIndex,
        competitionsIds = competitionsIds.map { it.toCompetitionPositionInGroup() }
    )
