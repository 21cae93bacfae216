/*
 * Draws one market row of a bet: market label, selection label, odds, a multiboost icon and a
 * container whose look changes for live bets and settled results. The constructor inflates the
 * layout and reads style attributes that can replace the default backgrounds and colours. It also
 * captures the layout's own text colours as defaults and pads the odds view. After that, each
 * assignment to viewState redraws every child in updateViews. The live flag picks the container,
 * label colour and icon background, while betStatus picks how the selection value is coloured,
 * backed and padded.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import reg.jaldavex.sport.R.color as ColorResources
import reg.jaldavex.sport.R.dimen as DimensResources
import reg.jaldavex.sport.R.drawable as DrawableResources
import reg.jaldavex.sport.R.layout as LayoutResources
import betting.live.MyBetsViewIds
import reg.jaldavex.sport.R.styleable as StyleableResources
import com.jaldavex.sdk.extension.applyLayoutParams
import com.jaldavex.sdk.extension.bindTextState
import com.jaldavex.sdk.extension.setHorizontalPadding
import com.jaldavex.sdk.extension.setVisible
import viewstate.ReferenceContent

class EvtavioMarketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as EMPTY. Assigning a new state runs updateViews, and the init block also calls
     * updateViews so that EMPTY is drawn once the layout exists.
     */
    var viewState = ViewState.EMPTY
        set(value) {
            field = value
            updateViews()
        }
    /**
     * Horizontal padding given to the selection value only when it sits on a won or lost
     * background.
     */
    private val valueSize = resources.getDimensionPixelSize(DimensResources.evtavio_market_value_padding_horizontal)

    /**
     * Container background defaults that the containerBackground and containerLiveBackground
     * attributes can replace. The second one is used when the state is live.
     */
    private var containerBackground: Int = DrawableResources.evtavio_market_container_background
    private var containerWonBackground: Int = DrawableResources.evtavio_market_container_live_background
    /**
     * The icon backgrounds are never read from attributes, so they always stay at these drawables.
     */
    private var iconBackground: Int = DrawableResources.evtavio_market_icon_background
    private var iconWonBackground: Int = DrawableResources.evtavio_market_icon_live_background
    /**
     * Read from the oddsVisible attribute. It decides both the odds padding set once in init and
     * whether updateViews gives the odds a background.
     */
    private var oddsVisible: Boolean = true
    private val oddsBackground: Int = DrawableResources.evtavio_market_odds_background

    /**
     * These hold 0 only until init. The two default colours come from the inflated label and value
     * views; the other four come from attributes, with resource fallbacks.
     */
    private var defaultTextColor: Int = 0
    private var defaultValueColor: Int = 0
    private var wonTextColor: Int = 0
    private var valueTextColor: Int = 0
    private var wonValueBackground: Int = 0
    private var lostValueBackground: Int = 0

    /**
     * Everything one market row needs. odds goes through bindTextState, while the two labels are
     * set as plain text.
     */
    data class ViewState(
        val marketLabel: String,
        val selectionLabel: String,
        val odds: ReferenceContent<CharSequence?>,
        val isLive: Boolean,
        val betStatus: BetStatus,
        val multiboostVisible: Boolean
    ) {
        companion object {
            /**
             * Blank state drawn before any real one: empty labels, an odds wrapper built from
             * false, not live, status NotSet and no multiboost.
             */
            val EMPTY = ViewState(
                marketLabel = "",
                selectionLabel = "",
                odds = ReferenceContent(false),
                isLive = false,
                betStatus = BetStatus.NotSet,
                multiboostVisible = false
            )
        }
    }

    /**
     * NotSet and Other are drawn the same way. Only Won and Lost give the selection value a
     * background and padding.
     */
    enum class BetStatus {
        NotSet, Won, Lost, Other
    }

    init {
        // Inflation must come before the findViewById calls below, which read default colours from
        // the inflated views.
        LayoutInflater.from(context).inflate(LayoutResources.evtavio_market_view, this, true)

        // Attributes are resolved against the theme with defStyleAttr. Every read passes the
        // current field or a resource as its fallback, so an attribute that is not set keeps the
        // default.
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            StyleableResources.EvtavioMarketView,
            defStyleAttr,
            0
        )
        try {
            containerBackground =
                attributes
                    .getResourceId(StyleableResources.EvtavioMarketView_containerBackground, containerBackground)
            containerWonBackground =
                attributes
                    .getResourceId(StyleableResources.EvtavioMarketView_containerLiveBackground, containerWonBackground)
            wonTextColor =
                attributes
                    .getColor(
                        StyleableResources.EvtavioMarketView_liveTextColor,
                        ContextCompat
                            .getColor(context, ColorResources.status_neutral))
            valueTextColor =
                attributes
                    .getColor(
                        StyleableResources.EvtavioMarketView_valueTextColor,
                        ContextCompat
                            .getColor(context, ColorResources.evtavio_market_value_text))
            wonValueBackground =
                attributes
                    .getResourceId(
                        StyleableResources.EvtavioMarketView_wonValueBackground,
                        DrawableResources.evtavio_market_value_won_background)
            lostValueBackground =
                attributes
                    .getResourceId(
                        StyleableResources.EvtavioMarketView_lostValueBackground,
                        DrawableResources.evtavio_market_value_lost_background)
            oddsVisible =
                attributes
                    .getBoolean(
                        StyleableResources.EvtavioMarketView_oddsVisible,
                        true)
        } finally {
            // Recycled in finally so the TypedArray is released even if one of the reads throws.
            attributes.recycle()
        }

        findViewById<TextView>(MyBetsViewIds.evtavio_market_label).let {
            // Captures the layout's own label colour before any state is applied, so a non-live
            // row can restore it after a live state has recoloured the label.
            defaultTextColor = it.currentTextColor
        }
        findViewById<TextView>(MyBetsViewIds.evtavio_market_value).let {
            defaultValueColor = it.currentTextColor
        }
        // oddsVisible is only assigned in init, so this odds padding is set once and never
        // revisited by updateViews.
        if (oddsVisible) {
            val padding = resources.getDimensionPixelSize(DimensResources.evtavio_market_odds_padding_horizontal)
            findViewById<TextView>(MyBetsViewIds.evtavio_market_odds).setHorizontalPadding(padding)
        } else {
            findViewById<TextView>(MyBetsViewIds.evtavio_market_odds).setHorizontalPadding(0)
        }
        // Draws EMPTY, since the property initializer did not go through the setter.
        updateViews()
    }

    /**
     * Rewrites every child from viewState each time. Each choice sets both of its branches, so a
     * reused view does not keep colours, backgrounds, margins or padding left over from an earlier
     * live or settled state.
     */
    private fun updateViews() {
        with(viewState) {
            if (isLive) {
                findViewById<View>(MyBetsViewIds.evtavio_market_container).setBackgroundResource(containerWonBackground)
                findViewById<TextView>(MyBetsViewIds.evtavio_market_label).setTextColor(wonTextColor)
                findViewById<ImageView>(MyBetsViewIds.evtavio_market_multiboost_icon).setBackgroundResource(iconWonBackground)
            } else {
                findViewById<View>(MyBetsViewIds.evtavio_market_container).setBackgroundResource(containerBackground)
                findViewById<TextView>(MyBetsViewIds.evtavio_market_label).setTextColor(defaultTextColor)
                findViewById<ImageView>(MyBetsViewIds.evtavio_market_multiboost_icon).setBackgroundResource(iconBackground)
            }
            // Resource id 0 removes the background when odds are hidden.
            findViewById<TextView>(MyBetsViewIds.evtavio_market_odds).setBackgroundResource(if (oddsVisible) oddsBackground else 0)
            findViewById<TextView>(MyBetsViewIds.evtavio_market_odds).bindTextState(odds)
            findViewById<TextView>(MyBetsViewIds.evtavio_market_label).text = marketLabel
            findViewById<TextView>(MyBetsViewIds.evtavio_market_value).text = selectionLabel
            findViewById<ImageView>(MyBetsViewIds.evtavio_market_multiboost_icon).setVisible(multiboostVisible)
            // With multiboost shown, the container gets top and right margins from dimension
            // resources. Otherwise all four margins are reset to 0.
            findViewById<View>(MyBetsViewIds.evtavio_market_container).applyLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    0,
                    if (multiboostVisible)
                        context.resources.getDimensionPixelSize(DimensResources.evtavio_market_multiboost_margin_top)
                    else
                        0,
                    if (multiboostVisible)
                        context.resources.getDimensionPixelSize(DimensResources.evtavio_market_multiboost_margin_right)
                    else
                        0,
                    0
                )
            }
            // Example: a live NotSet row shows the value in valueTextColor, with no background, no
            // padding and bold text. A Won row uses valueTextColor on wonValueBackground, with
            // valueSize padding and normal weight, whether or not it is live.
            when (betStatus) {
                BetStatus.NotSet, BetStatus.Other -> {
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTextColor(
                        if (isLive)
                            valueTextColor
                        else
                            defaultValueColor
                    )
                    // Clearing the background and padding undoes what an earlier Won or Lost state
                    // applied to this same view.
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).background = null
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setHorizontalPadding(0)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTypeface(null, Typeface.BOLD)
                }
                BetStatus.Won -> {
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTextColor(valueTextColor)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setBackgroundResource(wonValueBackground)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setHorizontalPadding(valueSize)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTypeface(null, Typeface.NORMAL)
                }
                BetStatus.Lost -> {
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTextColor(valueTextColor)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setBackgroundResource(lostValueBackground)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setHorizontalPadding(valueSize)
                    findViewById<TextView>(MyBetsViewIds.evtavio_market_value).setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }
}
