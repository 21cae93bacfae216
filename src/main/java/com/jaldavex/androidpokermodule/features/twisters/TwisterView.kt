/*
 * Renders one twister as a tappable row showing the buy-in amount, a label that ends in the styled
 * top prize, and a dimming overlay when the twister is unavailable. The layout is inflated and
 * dependencies are injected at construction. bindTwister then fills the views and installs a click
 * listener. That listener asks the view model for the twister's status at tap time and passes it
 * to onTwisterClick.
 */
package com.jaldavex.androidpokermodule.features.twisters

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.jaldavex.androidpokermodule.R
import com.jaldavex.androidpokermodule.domain.domain.Twister
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.setVisible
import app.format.CurrencyFormatter
import app.poker.injection.getPokerInjector
import javax.inject.Inject
import app.text.spans.FontStyleSpan
import com.jaldavex.androidpokermodule.domain.domain.TwisterStatus
import views.BaseCustomView

class TwisterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomView(context, attrs, defStyle) {

    /**
     * Set by getPokerInjector in init; reading it before injection throws, and bindTwister depends
     * on it.
     */
    @Inject
    lateinit var viewModel: TwistersViewModel
    /**
     * Read only when the row is tapped, so it may be assigned before or after bindTwister; while
     * it is null, taps do nothing.
     */
    var onTwisterClick: ((Twister, TwisterStatus) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_twister, this, true)
        getPokerInjector().inject(this)
    }

    fun bindTwister(twister: Twister) {
        val amount = CurrencyFormatter.formatWhole(twister.maxWinningAmount)
        findViewById<TextView>(R.id.twister_amount).text =
            CurrencyFormatter.formatAmountAdaptive(twister.buyInAmount)
        // The spans start at length minus amount.length, so they cover only the amount after the
        // prefix and space: a 12-character label ending in a 4-character amount is styled from
        // index 8 to 12.
        findViewById<TextView>(R.id.twister_label).text =
            SpannableString("${context.getString(R.string.twister_prefix)} $amount").apply {
                // The amount at the end of the label gets its own font, size and colour
                setSpan(
                    FontStyleSpan(context.getTypefaceStyled(R.font.twister_label_font)),
                    length - amount.length,
                    length,
                    34
                )
                setSpan(RelativeSizeSpan(1.15f), length - amount.length, length, 34)
                setSpan(
                    ForegroundColorSpan(context.getColorCompat(R.color.twister_label_color)),
                    length - amount.length,
                    length,
                    34
                )
            }
        // The overlay is shown exactly when isAvailable returns false.
        findViewById<View>(R.id.twister_disable_background).setVisible(!viewModel.isAvailable(twister))

        // Each bind replaces the previous listener, so a recycled row never reports the twister it
        // showed before.
        setOnClickListener {
            onTwisterClick?.invoke(twister, viewModel.getPlayability(twister))
        }
    }

    companion object
}
