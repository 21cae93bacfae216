package mission

import com.jaldavex.mission.dto.MissionRewardDto
import mission2.MissionBonusType

/**
 * Parses the type string through MissionBonusType and turns missing content into an empty map.
 */
internal fun MissionRewardDto.toMissionReward(): MissionReward {
    return MissionReward(
        type = MissionBonusType.fromTypeStr(type),
        content = content.orEmpty()
    )
}
