/*
 * Maps a DTO into a CompetitionPositionInGroup, passing the competition id and position unchanged.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.CompetitionPositionInGroupDto

fun CompetitionPositionInGroupDto.toCompetitionPositionInGroup(): CompetitionPositionInGroup =
    CompetitionPositionInGroup(competitionId, positionInGroup)
