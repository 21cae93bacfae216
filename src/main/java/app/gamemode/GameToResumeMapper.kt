/*
 * Maps a game-to-resume DTO to the domain model. A missing label or thumbnail becomes an empty
 * string, and a missing pending amount becomes 0.0.
 */
package app.gamemode

import com.jaldavex.casino.api.GameToResumeDto
import com.jaldavex.casino.domain.model.GameToResume

internal fun GameToResumeDto.toDomain(): GameToResume {
    return GameToResume(
        this.id,
        (this.label ?: ""),
        (this.thumbnailUrl ?: ""),
        (this.pendingAmount ?: 0.0)
    )
}
