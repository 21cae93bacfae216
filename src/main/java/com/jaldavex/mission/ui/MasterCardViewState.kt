/*
 * Bundles what a master mission card displays, including a button variant for its call to action
 * and an icon, into one immutable value object. equals, hashCode and toString each cover all
 * eighteen constructor properties in declaration order, so two states built from the same data
 * compare equal; a new property has to be added to each of the three methods to take part in
 * comparison.
 */
package com.jaldavex.mission.ui

import com.jaldavex.sdk.widget.ButtonVariant
import mission.MissionStatus2

/**
 * Unlike the challenge card it carries no rules panel or betting minimums, but adds ctaType and
 * iconUrl.
 */
class MasterCardViewState(
    override val id: String,
    val concreteMissionIdentifier: String?,
    override val status: MissionStatus2,
    val endLocalTimestamp: Long,
    val title: String,
    val subTitle: String?,
    val ctaTitle: String?,
    val ctaType: ButtonVariant,
    val reward: String,
    val progression: Int,
    val maxProgression: Int,
    val imageUrl: String?,
    val smallImageUrl: String?,
    val iconUrl: String?,
    val isClaimInProgress: Boolean,
    override val isOptinInProgress: Boolean,
    override val hasOptin: Boolean,
    val isRewardTypeVisible : Boolean
) : MissionCardViewState() {

    /**
     * A ChallengeCardViewState with the same id is never equal to this, because the is check
     * demands this exact final class.
     */
    override fun equals(other: Any?) = other is MasterCardViewState &&
        id == other.id &&
        concreteMissionIdentifier == other.concreteMissionIdentifier &&
        status == other.status &&
        endLocalTimestamp == other.endLocalTimestamp &&
        title == other.title &&
        subTitle == other.subTitle &&
        ctaTitle == other.ctaTitle &&
        ctaType == other.ctaType &&
        reward == other.reward &&
        progression == other.progression &&
        maxProgression == other.maxProgression &&
        imageUrl == other.imageUrl &&
        smallImageUrl == other.smallImageUrl &&
        iconUrl == other.iconUrl &&
        isClaimInProgress == other.isClaimInProgress &&
        isOptinInProgress == other.isOptinInProgress &&
        hasOptin == other.hasOptin &&
        isRewardTypeVisible == other.isRewardTypeVisible

    /**
     * Uses the same 31-based fold in the same property order as equals; ctaType contributes its
     * own hashCode, and endLocalTimestamp, a Long, is reduced to an Int by Long.hashCode. With
     * progression 2 and maxProgression 5, those two steps add 2 and then 5 after each
     * multiplication by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (concreteMissionIdentifier?.hashCode() ?: 0)
        result = result * 31 + status.hashCode()
        result = result * 31 + endLocalTimestamp.hashCode()
        result = result * 31 + title.hashCode()
        result = result * 31 + (subTitle?.hashCode() ?: 0)
        result = result * 31 + (ctaTitle?.hashCode() ?: 0)
        result = result * 31 + ctaType.hashCode()
        result = result * 31 + reward.hashCode()
        result = result * 31 + progression
        result = result * 31 + maxProgression
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (smallImageUrl?.hashCode() ?: 0)
        result = result * 31 + (iconUrl?.hashCode() ?: 0)
        result = result * 31 + (if (isClaimInProgress) 1 else 0)
        result = result * 31 + (if (isOptinInProgress) 1 else 0)
        result = result * 31 + (if (hasOptin) 1 else 0)
        return result * 31 + (if (isRewardTypeVisible) 1 else 0)
    }

    /**
     * Null URLs and titles print as null.
     */
    override fun toString(): String {
        return "MasterCardViewState(" +
            "id=$id, " +
            "concreteMissionIdentifier=$concreteMissionIdentifier, " +
            "status=$status, " +
            "endLocalTimestamp=$endLocalTimestamp, " +
            "title=$title, " +
            "subTitle=$subTitle, " +
            "ctaTitle=$ctaTitle, " +
            "ctaType=$ctaType, " +
            "reward=$reward, " +
            "progression=$progression, " +
            "maxProgression=$maxProgression, " +
            "imageUrl=$imageUrl, " +
            "smallImageUrl=$smallImageUrl, " +
            "iconUrl=$iconUrl, " +
            "isClaimInProgress=$isClaimInProgress, " +
            "isOptinInProgress=$isOptinInProgress, " +
            "hasOptin=$hasOptin, " +
            "isRewardTypeVisible=$isRewardTypeVisible" +
            ")"
    }
}
