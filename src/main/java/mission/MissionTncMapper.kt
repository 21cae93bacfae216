package mission

import com.jaldavex.mission.dto.MissionTncDto

/**
 * Copies every DTO field one to one into MissionTnc.
 */
fun MissionTncDto.toMissionTnc() =
    MissionTnc(
        title = title,
        url = url,
        ctaTitle = ctaTitle,
        rules = rules,
    )
