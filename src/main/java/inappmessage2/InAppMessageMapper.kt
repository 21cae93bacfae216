/*
 * Converts an in-app message into a freebet banner item when its template is a generic banner with
 * a call to action.
 */
package inappmessage2

import app.reminder2.BannerItemData
import dradalor.FreebetBannerCtaItem
import com.jaldavex.inappmessage.model.GenericBannerInAppCta
import com.jaldavex.inappmessage.model.InAppMessage

/**
 * Returns null for any other template type; otherwise the message's identifiers and expiry and the
 * template's CTA fields are copied into a FreebetBannerCtaItem.
 */
fun InAppMessage.toGenericBannerData(): BannerItemData.FreebetBanner? {
    val data = template as? GenericBannerInAppCta

    return data?.let { template ->
        BannerItemData.FreebetBanner(
            FreebetBannerCtaItem(
                id = identifier,
                userMissionId = userMissionId,
                concreteMissionId = concreteMissionId,
                name = this.template.name,
                action = template.action,
                reward = template.reward,
                actionCta = template.actionCta,
                actionCtaLink = template.actionCtaLink,
                expirationLocalTimestampMs = expirationLocalTimestampMs
            )
        )
    }
}
