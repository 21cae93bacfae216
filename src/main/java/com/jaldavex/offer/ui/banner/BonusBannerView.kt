/*
 * Shows an icon and a text label inside a card, each shown or hidden by flags from a banner view
 * state.
 */
package com.jaldavex.offer.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.jaldavex.register.WelcomeOfferBannerViewState
import com.jaldavex.sdk.extension.isTrue
import com.jaldavex.sdk.extension.setVisible
import app.binding.IconLabelPairBinding

class BonusBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    val binding: IconLabelPairBinding =
        IconLabelPairBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null viewState passes null flags into isTrue() and sets the label text to null, so calling
     * this with null also clears the text.
     */
    fun setViewState(viewState: WelcomeOfferBannerViewState?) {
        binding.apply {
            icon.setVisible(viewState?.isHintImageVisible.isTrue())
            label.setVisible(viewState?.isHintTextVisible.isTrue())
            label.text = viewState?.hintText
        }
    }
}
