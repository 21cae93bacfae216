/*
 * Maps a pinned competition DTO; a null label becomes an empty name, and null ids become an empty
 * list.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.PinnedCompetitionDto

fun PinnedCompetitionDto.toPinnedCompetition(): PinnedCompetition =
    PinnedCompetition(id, sportId, name = label ?: "", countryCode, competitionIds ?: emptyList())
