/*
 * An immutable data class holding the display data for one account-activation mission card; the
 * opt-in flags live outside the constructor, so they start false and stay out of equals and copy.
 */
package com.jaldavex.mission.ui

import mission.MissionStatus2 as MissionStatus

data class AccountActivationCardViewState(
    override val id: String,
    val concreteMissionIdentifier: String?,
    override val status: MissionStatus,
    val title: String,
    val subTitle: String,
    val ctaTitle: String?,
    val reward: String,
    val imageUrl: String?,
    val smallImageUrl: String?,
    val isClaimInProgress: Boolean,
    val isRewardTypeVisible: Boolean,
) : MissionCardViewState() {
    override var isOptinInProgress = false
    override var hasOptin = false
}
