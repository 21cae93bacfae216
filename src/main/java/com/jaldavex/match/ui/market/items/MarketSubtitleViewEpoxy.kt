/*
 * Binds a subtitle into a text view by applying the title, then the text appearance, then the text
 * color from the view state. The color is set last because setTextAppearance can also change the
 * text color, and viewState.textColor must win.
 */
package com.jaldavex.match.ui.market.items

import app.market.state.MarketSubtitleViewState
import app.ui.binding2.TextBinding
import com.jaldavex.epoxy.ViewBindingKotlinModel
import layouts.MatchPromptLayouts

public data class MarketSubtitleViewEpoxy(private val viewState: MarketSubtitleViewState) :
    ViewBindingKotlinModel<TextBinding>(MatchPromptLayouts.market_subtitle) {
    override fun TextBinding.bindViewBinding() {
        root.setText(viewState.title)
        root.setTextAppearance(viewState.textAppearance)
        root.setTextColor(viewState.textColor)
    }
}
