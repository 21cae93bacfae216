/*
 * Holds a reward's bonus type with its string key-value content.
 */
package mission

import mission2.MissionBonusType

data class MissionReward(
    val type: MissionBonusType,
    val content: Map<String, String>
)
