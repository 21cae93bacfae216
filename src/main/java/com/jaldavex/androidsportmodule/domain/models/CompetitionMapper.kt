/*
 * Converts a competition DTO into the domain Competition, stamping it with the caller's sportId,
 * using "ZY" when the country is missing and false for each missing flag.
 */
package com.jaldavex.androidsportmodule.domain.models

import com.jaldavex.androidsportmodule.domain.models.api.sport.CompetitionDto

fun CompetitionDto.toCompetition(sportId: Int): Competition =
    Competition(
        id = id,
        name = name,
        position = position,
        countryCode = country?.code ?: "ZY",
        hasOutright = hasOutright ?: false,
        hasOnlyOutright = hasOnlyOutright ?: false,
        seasonId = seasonId,
        sportId = sportId,
        displayImage = displayImage ?: false,
        allSportsTop = TopMapper.toTop(allSportsTop),
        sportTop = TopMapper.toTop(sportTop)
    )
