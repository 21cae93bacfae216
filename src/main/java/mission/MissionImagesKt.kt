/*
 * Builds a MissionImages model, falling back from medium to large and from small to xsmall.
 */
package mission

import com.jaldavex.mission.dto.MissionDisplayImagesDto
import com.jaldavex.mission.model.MissionImages

internal fun MissionDisplayImagesDto.toMissionImages(): MissionImages = MissionImages(
    medium = medium ?: large,
    small = small ?: xsmall
)
