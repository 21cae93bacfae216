package dradalor

/**
 * A mission banner built from a generic banner in-app message: what the card shows (title, action,
 * reward, countdown to the expiration) and what its clicks report (message id, template name,
 * mission ids, the link of the call to action).
 */
data class FreebetBannerCtaItem(
    val id: String,
    val userMissionId: String?,
    val concreteMissionId: String?,
    val name: String,
    val action: String,
    val reward: String,
    val actionCta: String,
    val actionCtaLink: String,
    val expirationLocalTimestampMs: Long
) {
    val inAppMessageId: String get() = id
    val templateName: String get() = name
    val title: String get() = actionCta
    val actionText: String get() = action
    val rewardText: String get() = reward

    /** The deadline of the banner's countdown, in epoch milliseconds. */
    val timer: Long get() = expirationLocalTimestampMs
}
