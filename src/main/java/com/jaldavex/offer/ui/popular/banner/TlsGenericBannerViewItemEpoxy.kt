/*
 * Epoxy model for a freebet call-to-action card with a title, a subtitle, a reward text and a
 * countdown. The texts are shrunk to fit the card once the view is laid out. Tapping the close
 * icon or the countdown reaching zero reports the item as hidden. Tapping the card reports it as
 * shown. A tap on either disables both controls until the next bind.
 */
package com.jaldavex.offer.ui.popular.banner

import android.text.SpannableString
import androidx.core.view.doOnPreDraw
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.sdk.extension.fitTextToWidth
import com.jaldavex.sdk.extension.formatFreebets
import app.binding.CardChronoBinding
import dradalor.FreebetBannerCtaItem
import java.util.Locale
import app.resources.LayoutRes

data class TlsGenericBannerViewItemEpoxy constructor(
    private val freebetBannerCtaItem: FreebetBannerCtaItem,
    private val inAppMessageListener: PopularBannerCallback
) : ViewBindingKotlinModel<CardChronoBinding>(LayoutRes.TLS_GENERIC_BANNER) {

    override fun CardChronoBinding.bindViewBinding() {
        // Widths are only known after layout, so setting and fitting the texts waits until just
        // before the first draw.
        root.doOnPreDraw { view ->
            // Width left for the texts once the card's own paddings and margins are removed
            val maxTextWidth = view.width - (view.paddingStart + view.paddingEnd + view.marginStart + view.marginEnd)
            // Example: a 1000px card with 32px paddings and 16px margins leaves 904px; subtitle
            // margins of 8px each leave 888px.
            val maxSubtitleWidth = maxTextWidth - tlsBannerGenericActionTextview.marginStart -
                tlsBannerGenericActionTextview.marginEnd
            val maxDescriptionWidth = maxTextWidth - tlsBannerGenericRewardTextview.marginStart -
                tlsBannerGenericRewardTextview.marginEnd

            tlsBannerGenericActionTextview.text = freebetBannerCtaItem.actionText
            tlsBannerGenericActionTextview.fitTextToWidth(maxSubtitleWidth)

            // The reward text is uppercased in the default locale before formatFreebets styles it
            // as a spannable.
            val descriptionFormattedText =
                SpannableString.valueOf(freebetBannerCtaItem.rewardText.uppercase(Locale.getDefault()))
            tlsBannerGenericRewardTextview.text =
                descriptionFormattedText.formatFreebets(tlsBannerGenericRewardTextview.context)
            tlsBannerGenericRewardTextview.fitTextToWidth(maxDescriptionWidth)
        }
        // Each bind re-enables both controls, because a tap disables them and a reused view would
        // otherwise stay disabled.
        card.isEnabled = true
        icon.isEnabled = true
        icon.setOnClickListener {
            disableButtons()
            inAppMessageListener.onBannerHidden(freebetBannerCtaItem)
        }

        countdown.setDeadline(freebetBannerCtaItem.timer)
        // Expiry reports the item as hidden without disabling the controls.
        countdown.onTimerReachZero = {
            inAppMessageListener.onBannerHidden(freebetBannerCtaItem)
        }

        title.text = freebetBannerCtaItem.title

        card.setOnClickListener {
            disableButtons()
            inAppMessageListener.onBannerShown(freebetBannerCtaItem)
        }
    }

    /**
     * Aliases that expose the binding's subtitle, description and timer views under the names used
     * above.
     */
    private val CardChronoBinding.tlsBannerGenericActionTextview get() = subtitle
    private val CardChronoBinding.tlsBannerGenericRewardTextview get() = description
    private val CardChronoBinding.countdown get() = timer

    private fun CardChronoBinding.disableButtons() {
        card.isEnabled = false
        icon.isEnabled = false
    }
}
