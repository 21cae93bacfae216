/*
 * Maps a ContestantDto to a Contestant, turning a null shortName into an empty string.
 */
package app.sport.model

import com.jaldavex.androidsportmodule.domain.models.ContestantDto

fun ContestantDto.toContestant() = Contestant(
    this.id,
    this.name,
    this.shortName ?: "",
    displayImage
)
