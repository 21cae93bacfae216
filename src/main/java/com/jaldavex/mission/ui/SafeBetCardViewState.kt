/*
 * Describes one safe-bet mission card as an immutable snapshot. It holds identity and status, end
 * time, display texts and image URLs, and qualifying conditions such as odds, stake and selection
 * count. It also holds the rules panel state and progress flags for claim and opt-in. Equality and
 * hashing are written out by hand over all twenty-one properties, so two snapshots built from the
 * same values compare equal, and toString prints every property.
 */
package com.jaldavex.mission.ui

import com.jaldavex.mission.ui.rules.MissionRulesViewState
import mission.MissionStatus2 as MissionStatus

/**
 * The properties marked override implement members of MissionCardViewState. minOdds and minStake
 * are held as strings, and minSelectionsCount may be null.
 */
class SafeBetCardViewState(
    override val id: String,
    val concreteMissionIdentifier: String?,
    override val status: MissionStatus,
    val endLocalTimestamp: Long,
    val title: String,
    val subTitle: String?,
    val ctaTitle: String?,
    val reward: String,
    val imageUrl: String?,
    val smallImageUrl: String?,
    val iconUrl: String?,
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
     * Compares the same twenty-one properties that hashCode mixes in, which keeps the rule that
     * equal objects have equal hashes. Any property added or removed must be changed in both
     * methods.
     */
    override fun equals(other: Any?): Boolean {
        // Same reference means equal, so the field checks are skipped.
        if (this === other) return true
        // The is check also rejects null, so equals(null) returns false.
        if (other !is SafeBetCardViewState) return false

        if (id != other.id) return false
        if (concreteMissionIdentifier != other.concreteMissionIdentifier) return false
        if (status != other.status) return false
        if (endLocalTimestamp != other.endLocalTimestamp) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (ctaTitle != other.ctaTitle) return false
        if (reward != other.reward) return false
        if (imageUrl != other.imageUrl) return false
        if (smallImageUrl != other.smallImageUrl) return false
        if (iconUrl != other.iconUrl) return false
        if (minOdds != other.minOdds) return false
        if (minStake != other.minStake) return false
        if (minSelectionsCount != other.minSelectionsCount) return false
        if (isShowingRules != other.isShowingRules) return false
        // The nested rules state is compared through its own equals, so card equality depends on
        // how MissionRulesViewState defines equality.
        if (rulesViewState != other.rulesViewState) return false
        if (rulesBtnText != other.rulesBtnText) return false
        if (isClaimInProgress != other.isClaimInProgress) return false
        if (isOptinInProgress != other.isOptinInProgress) return false
        if (hasOptin != other.hasOptin) return false
        // The last property returns its comparison directly instead of another early exit.
        return isRewardTypeVisible == other.isRewardTypeVisible
    }

    /**
     * Folds each property into the result with multiplier 31, in declaration order. Int arithmetic
     * wraps on overflow. Null fields add 0 and booleans add 1 or 0. For example, two cards that
     * differ only in isRewardTypeVisible, false versus true, get hashes exactly 1 apart.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (concreteMissionIdentifier?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + endLocalTimestamp.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (ctaTitle?.hashCode() ?: 0)
        result = 31 * result + reward.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (smallImageUrl?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + minOdds.hashCode()
        result = 31 * result + minStake.hashCode()
        result = 31 * result + (minSelectionsCount?.hashCode() ?: 0)
        result = 31 * result + (if (isShowingRules) 1 else 0)
        result = 31 * result + rulesViewState.hashCode()
        result = 31 * result + rulesBtnText.hashCode()
        result = 31 * result + (if (isClaimInProgress) 1 else 0)
        result = 31 * result + (if (isOptinInProgress) 1 else 0)
        result = 31 * result + (if (hasOptin) 1 else 0)
        result = 31 * result + (if (isRewardTypeVisible) 1 else 0)
        return result
    }

    /**
     * Prints every property in declaration order, and the nested rulesViewState appears through
     * its own toString.
     */
    override fun toString(): String {
        return "ValnofenCardViewState(id=$id, concreteMissionIdentifier=$concreteMissionIdentifier" +
                ", status=$status, endLocalTimestamp=$endLocalTimestamp, title=$title, subTitle=$subTitle" +
                ", ctaTitle=$ctaTitle, reward=$reward, imageUrl=$imageUrl, smallImageUrl=$smallImageUrl, iconUrl=$iconUrl" +
                ", minOdds=$minOdds, minStake=$minStake, minSelectionsCount=$minSelectionsCount" +
                ", isShowingRules=$isShowingRules, rulesViewState=$rulesViewState, rulesBtnText=$rulesBtnText, isClaimInProgress=$isClaimInProgress" +
                ", isOptinInProgress=$isOptinInProgress, hasOptin=$hasOptin, isRewardTypeVisible=$isRewardTypeVisible)"
    }
}
