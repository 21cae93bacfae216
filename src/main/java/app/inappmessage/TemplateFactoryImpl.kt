/*
 * Turns a DTO's template type and content map into a typed template model. Each builder reads its
 * keys from the content map, and `?: return null` inside the constructor arguments makes any
 * missing required key abort the whole template. A null result makes the repository try the next
 * mapper, or drop the DTO. Optional keys are passed through as null. The name set on the model is
 * what InAppMessageManager later matches to filter by trigger, so it can matter more than the
 * DTO's own template string.
 */
package app.inappmessage

import com.jaldavex.inappmessage.dto.InAppMessageDto
import com.jaldavex.inappmessage.model.GenericBannerInApp
import com.jaldavex.inappmessage.model.GenericBannerInAppCta
import com.jaldavex.inappmessage.model.GenericFullscreen
import com.jaldavex.inappmessage.model.HtmlFullscreen
import com.jaldavex.inappmessage.model.Template

internal class TemplateFactoryImpl : InAppMessageTemplateMapper {

    override fun toTemplate(inAppMessage: InAppMessageDto): Template? {
        // A DTO with no content yields null whatever its template type.
        val content = inAppMessage.content ?: return null
        // Bonus-money banners reuse the dradalor banner builders, so their templateType is
        // "banner_dradalor" or "banner_dradalor_cta".
        return when (inAppMessage.template) {
            "fullscreen_dradalor" -> buildFreebetFullscreen(content)
            "fullscreen_bonusmoney" -> buildBonusMoneyFullscreen(content)
            "fullscreen_html" -> buildHtmlFullscreen(content)
            "banner_bonusmoney" -> buildBannerFreebet(content, inAppMessage.concreteMissionId)
            "banner_bonusmoney_cta" -> buildBannerFreebetCta(content, inAppMessage.concreteMissionId)
            "banner_dradalor" -> buildBannerFreebet(content, inAppMessage.concreteMissionId)
            "banner_dradalor_cta" -> buildBannerFreebetCta(content, inAppMessage.concreteMissionId)
            "fullscreen_immediate_dradalor" -> buildImmediateFreebetFullscreen(content)
            "fullscreen_immediate_bonus" -> buildImmediateBonusFullscreen(content)
            else -> null
        }
    }

    /**
     * Needs amount, action_text, action_cta_text and action_cta_app_link; subline_action_text is
     * optional. For example, content lacking action_cta_app_link returns null and the message is
     * dropped.
     */
    private fun buildBonusMoneyFullscreen(content: Map<String, String>): GenericFullscreen? {
        return GenericFullscreen(
            name = "fullscreen_bonusmoney",
            amount = content["amount"] ?: return null,
            action = content["action_text"] ?: return null,
            actionCta = content["action_cta_text"] ?: return null,
            actionCtaLink = content["action_cta_app_link"] ?: return null,
            sublineAction = content["subline_action_text"],
        )
    }

    /**
     * Same rules as the bonus-money fullscreen, but the amount is read from "dradalor_amount".
     */
    private fun buildFreebetFullscreen(content: Map<String, String>): GenericFullscreen? {
        return GenericFullscreen(
            name = "fullscreen_dradalor",
            amount = content["dradalor_amount"] ?: return null,
            action = content["action_text"] ?: return null,
            actionCta = content["action_cta_text"] ?: return null,
            actionCtaLink = content["action_cta_app_link"] ?: return null,
            sublineAction = content["subline_action_text"],
        )
    }

    /**
     * Only url is required. The CTA text and link can both be null, and they are not checked
     * against each other.
     */
    private fun buildHtmlFullscreen(content: Map<String, String>): HtmlFullscreen? {
        return HtmlFullscreen(
            name = "fullscreen_html",
            url = content["url"] ?: return null,
            actionCta = content["action_cta_text"],
            actionCtaLink = content["action_cta_app_link"],
        )
    }

    /**
     * concreteMissionId comes from the DTO rather than the content and may be null. Only
     * action_text and reward_text are required.
     */
    private fun buildBannerFreebet(content: Map<String, String>, sourceId: String?): GenericBannerInApp? {
        return GenericBannerInApp(
            name = "banner_dradalor",
            concreteMissionId = sourceId,
            action = content["action_text"] ?: return null,
            reward = content["reward_text"] ?: return null
        )
    }

    /**
     * Adds action_cta_text and action_cta_app_link as required keys on top of the plain banner's.
     */
    private fun buildBannerFreebetCta(content: Map<String, String>, sourceId: String?): GenericBannerInAppCta? {
        return GenericBannerInAppCta(
            name = "banner_dradalor_cta",
            concreteMissionId = sourceId,
            action = content["action_text"] ?: return null,
            reward = content["reward_text"] ?: return null,
            actionCta = content["action_cta_text"] ?: return null,
            actionCtaLink = content["action_cta_app_link"] ?: return null
        )
    }

    /**
     * Same keys as fullscreen_dradalor; only templateType differs.
     */
    private fun buildImmediateFreebetFullscreen(content: Map<String, String>): GenericFullscreen? {
        return GenericFullscreen(
            name = "fullscreen_immediate_dradalor",
            amount = content["dradalor_amount"] ?: return null,
            action = content["action_text"] ?: return null,
            actionCta = content["action_cta_text"] ?: return null,
            actionCtaLink = content["action_cta_app_link"] ?: return null,
            sublineAction = content["subline_action_text"],
        )
    }

    private fun buildImmediateBonusFullscreen(content: Map<String, String>): GenericFullscreen? {
        // Same keys as the bonus-money fullscreen. Its name, though, makes the manager keep it
        // only for login and foreground fetches.
        return GenericFullscreen(
            name = "fullscreen_immediate_bonus",
            amount = content["amount"] ?: return null,
            action = content["action_text"] ?: return null,
            actionCta = content["action_cta_text"] ?: return null,
            actionCtaLink = content["action_cta_app_link"] ?: return null,
            sublineAction = content["subline_action_text"],
        )
    }
}
