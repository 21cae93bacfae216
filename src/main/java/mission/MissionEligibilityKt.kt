/*
 * Builds eligible-mission models from mission DTOs and computes their maximum reward. The mapper
 * fills missing conditions and claim rules with defaults. calculateMaxReward later reads the
 * reward fields those defaults produce.
 */
package mission

import com.jaldavex.mission.dto.MissionDto
import com.jaldavex.mission.model.MissionEligibility
import com.jaldavex.sdk.extension.toBigDecimal
import java.math.BigDecimal
import mission.mapping.MissionStatus
import mission.mapping.toBettingSlip
import mission.mapping.toMyBets

/**
 * A fixed rewardAmount wins. Otherwise the reward is decimal × rewardPercentage, capped at
 * rewardLimit. With decimal 20, percentage 0.1 and limit 1.5, 20 × 0.1 = 2.0 is capped to 1.5. A
 * null decimal with no fixed amount returns null.
 */
fun MissionEligibility.Eligible.calculateMaxReward(decimal: BigDecimal?): Double? {
    return this.rewardAmount ?: decimal?.run {
        this.multiply(this@calculateMaxReward.rewardPercentage.toBigDecimal())
            .toDouble()
            .let { cur ->
                minOf(cur, this@calculateMaxReward.rewardLimit)
            }
    }
}

internal fun MissionDto.toMissionEligible(): MissionEligibility.Eligible {
    val status = MissionStatus.fromStatusString(display?.type)
    // A missing minimum stake or minimum odds becomes 0.00, which has a scale of two.
    val minStake = display?.conditions?.minStake?.toBigDecimal() ?: BigDecimal("0.00")
    val minOdds = display?.conditions?.minOdds?.toBigDecimal() ?: BigDecimal("0.00")
    val minSelectionsCount = display?.conditions?.minSelectionsCount
    val rewardAmount = claimRules?.amount
    val rewardPercentage = claimRules?.rewardPercentage ?: 0.0
    // When claimRules is absent, the limit is 0.0, so calculateMaxReward caps any positive
    // percentage reward to 0.0.
    val rewardLimit = claimRules?.rewardLimit ?: 0.0
    val marketName = display?.icons?.small
    val bettingSlip = display?.bettingSlip?.toBettingSlip()
    val myBetsFooter = display?.myBets?.toMyBets()

    return MissionEligibility.Eligible(
        identifier = identifier,
        type = status,
        minStake = minStake,
        minOdds = minOdds,
        minSelectionsCount = minSelectionsCount,
        rewardAmount = rewardAmount,
        rewardPercentage = rewardPercentage,
        rewardLimit = rewardLimit,
        icon = marketName,
        bettingSlip = bettingSlip,
        myBets = myBetsFooter
    )
}
