package app.sport.model

import com.jaldavex.sport.api.ContestantDto

fun ContestantDto.toContestant() = Contestant(
    this.id,
    this.name,
    this.shortName ?: "",
    displayImage
)
