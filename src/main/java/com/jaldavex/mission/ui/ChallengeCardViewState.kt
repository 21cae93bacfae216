/*
 * Bundles every value a challenge mission card shows, from titles and reward text to progress,
 * rules panel state and the claim and opt-in flags, into one immutable object. Equality is
 * structural: equals, hashCode and toString each walk all twenty-three constructor properties in
 * declaration order, so two states built from the same data compare equal and print alike. A
 * property added to the constructor must also be added to all three methods, or a change to it
 * goes unnoticed when states are compared.
 */
package com.jaldavex.mission.ui

import com.jaldavex.mission.ui.rules.MissionRulesViewState
import mission.MissionStatus2

/**
 * As a subtype of the sealed MissionCardViewState it must stay in the base's package and module;
 * the four override properties are the ones the base declares for every card kind.
 */
class ChallengeCardViewState(
    override val id: String,
    val concreteMissionIdentifier: String?,
    override val status: MissionStatus2,
    val endLocalTimestamp: Long,
    val title: String,
    val previousTitle: String?,
    val subTitle: String?,
    val ctaTitle: String?,
    val reward: String,
    val progression: Int,
    val maxProgression: Int,
    val imageUrl: String?,
    val smallImageUrl: String?,
    val minOdds: String,
    val minStake: String,
    val minSelectionsCount: Int?,
    val isShowingRules: Boolean,
    val rulesViewState: MissionRulesViewState,
    val rulesBtnText: String,
    val isClaimInProgress: Boolean,
    override val isOptinInProgress: Boolean,
    override val hasOptin: Boolean,
    val isRewardTypeVisible: Boolean
) : MissionCardViewState() {

    /**
     * The is check rejects null and every other card kind, and since this class is final it also
     * means this exact class; rulesViewState is compared through its own equals.
     */
    override fun equals(other: Any?) = other is ChallengeCardViewState &&
        id == other.id &&
        concreteMissionIdentifier == other.concreteMissionIdentifier &&
        status == other.status &&
        endLocalTimestamp == other.endLocalTimestamp &&
        title == other.title &&
        previousTitle == other.previousTitle &&
        subTitle == other.subTitle &&
        ctaTitle == other.ctaTitle &&
        reward == other.reward &&
        progression == other.progression &&
        maxProgression == other.maxProgression &&
        imageUrl == other.imageUrl &&
        smallImageUrl == other.smallImageUrl &&
        minOdds == other.minOdds &&
        minStake == other.minStake &&
        minSelectionsCount == other.minSelectionsCount &&
        isShowingRules == other.isShowingRules &&
        rulesViewState == other.rulesViewState &&
        rulesBtnText == other.rulesBtnText &&
        isClaimInProgress == other.isClaimInProgress &&
        isOptinInProgress == other.isOptinInProgress &&
        hasOptin == other.hasOptin &&
        isRewardTypeVisible == other.isRewardTypeVisible

    /**
     * Folds each property into an Int with the usual multiply-by-31 step, in the same order as
     * equals; a null nullable contributes 0, a Boolean 1 or 0, and Int fields are added as they
     * are. For example, a null concreteMissionIdentifier turns an id hash of 5 into 5 * 31 + 0 =
     * 155 before status is added; overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (concreteMissionIdentifier?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        result = result * 31 + endLocalTimestamp.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (previousTitle?.hashCode() ?: 0)
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        result = result * 31 + (ctaTitle?.hashCode() ?: 0)
        result = result * 31 + reward.hashCode()
        result = result * 31 + progression
        result = result * 31 + maxProgression
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (smallImageUrl?.hashCode() ?: 0)
        result = result * 31 + minOdds.hashCode()
        result = result * 31 + minStake.hashCode()
        result = result * 31 + (minSelectionsCount?.hashCode() ?: 0)
        result = result * 31 + (if (isShowingRules) 1 else 0)
        result = result * 31 + rulesViewState.hashCode()
        result = result * 31 + rulesBtnText.hashCode()
        result = result * 31 + (if (isClaimInProgress) 1 else 0)
        result = result * 31 + (if (isOptinInProgress) 1 else 0)
        result = result * 31 + (if (hasOptin) 1 else 0)
        return result * 31 + (if (isRewardTypeVisible) 1 else 0)
    }

    /**
     * Nullable properties print as null through the string templates.
     */
    override fun toString(): String {
        return "ChallengeCardViewState(" +
            "id=$id, " +
            "concreteMissionIdentifier=$concreteMissionIdentifier, " +
            "status=$status, " +
            "endLocalTimestamp=$endLocalTimestamp, " +
            "title=$title, " +
            "previousTitle=$previousTitle, " +
            "subTitle=$subTitle, " +
            "ctaTitle=$ctaTitle, " +
            "reward=$reward, " +
            "progression=$progression, " +
            "maxProgression=$maxProgression, " +
            "imageUrl=$imageUrl, " +
            "smallImageUrl=$smallImageUrl, " +
            "minOdds=$minOdds, " +
            "minStake=$minStake, " +
            "minSelectionsCount=$minSelectionsCount, " +
            "isShowingRules=$isShowingRules, " +
            "rulesViewState=$rulesViewState, " +
            "rulesBtnText=$rulesBtnText, " +
            "isClaimInProgress=$isClaimInProgress, " +
            "isOptinInProgress=$isOptinInProgress, " +
            "hasOptin=$hasOptin, " +
            "isRewardTypeVisible=$isRewardTypeVisible" +
            ")"
    }
}
