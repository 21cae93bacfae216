/*
 * Shows one selection of a multiple bet as a row: a market-and-selection line, an odds line, a
 * status icon and a multiplus badge. The layout is inflated into the view itself, and bind is the
 * only public entry point. bind works out one highlight flag and passes it to the background,
 * market and odds helpers, which all format their text through setLabels. The status icon and
 * badge ignore that flag. Child views are looked up by id on every bind, so the inflated layout
 * must contain all four ids.
 */
package com.jaldavex.androidsportmodule.features.main.evtavio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.sdk.extension.getDrawableCompat
import com.jaldavex.sdk.extension.setVisible
import labels.LabelSpanBuilder
import app.format.OddsFormatter
import res.ColorIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringResourceIds
import res.TextStyleIds
import app.res.ViewIds

class MultipleBetsSelectionOddView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gives XML inflation the two-argument constructor it calls by reflection, since the primary
     * constructor's default values are not exposed to Java callers without JvmOverloads.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val drawableStatusWaiting by lazy { DrawableIds.statusWaiting }
    private val drawableStatusWin by lazy { DrawableIds.statusWin }
    private val drawableStatusCancel by lazy { DrawableIds.statusCancel }
    private val drawableStatusLose by lazy { DrawableIds.statusLose }

    init {
        // Attaches the inflated children directly to this layout, which is what lets the later
        // findViewById calls on this view find them.
        LayoutInflater.from(context).inflate(LayoutIds.multipleBetsSelectionOdd, this, true)
    }

    private fun updateBackground(isUserSelection: Boolean) {
        val backgroundRes = when (isUserSelection) {
            true -> DrawableIds.backgroundHighlighted
            else -> DrawableIds.backgroundDefault
        }
        background = context.getDrawableCompat(backgroundRes)
    }

    private fun bindMarket(market: String, selection: String, isUserSelection: Boolean) {
        val marketLabel = market + " : "
        val marketView = findViewById<TextView>(ViewIds.multipleBetsSelectionOddMarket)
        setLabels(marketView, marketLabel, selection, isUserSelection)
    }

    private fun bindOdd(odd: Double, isCancelled: Boolean, isUserSelection: Boolean) {
        val oddLabel = context.getString(StringResourceIds.oddLabel) + " : "
        val oddValue = when (isCancelled) {
            // A cancelled selection is shown with odds of 1.0
            true -> OddsFormatter.formatOdds(1.0) + " (" + context.getString(StringResourceIds.cancelledLabel) + ")"
            else -> OddsFormatter.formatOdds(odd)
        }
        val oddView = findViewById<TextView>(ViewIds.multipleBetsSelectionOdd)
        setLabels(oddView, oddLabel, oddValue, isUserSelection)
    }

    private fun bindStatusIcon(isRecGain: Boolean, isCancelled: Boolean, isRecLoss: Boolean) {
        findViewById<ImageView>(ViewIds.multipleBetsSelectionOddStatus).setImageResource(
            when {
                // The flags are checked in this order, so a result flagged both as gain and
                // cancelled shows the win icon, and with no flag set the waiting icon shows.
                isRecGain -> drawableStatusWin
                isCancelled -> drawableStatusCancel
                isRecLoss -> drawableStatusLose
                else -> drawableStatusWaiting
            }
        )
    }

    /**
     * Builds a two-part span, label then value; the highlight only swaps the text styles, while
     * both colours stay the same.
     */
    private fun setLabels(view: TextView, label: String, value: String, isUserSelection: Boolean) {
        view.text = LabelSpanBuilder.buildTwoLabelSpan(
            context,
            firstLabel = label,
            firstFontAssetResId = if (isUserSelection) TextStyleIds.labelStyleHighlighted else TextStyleIds.labelStyle,
            firstTextColorResId = ColorIds.labelColor,
            secondLabel = value,
            secondFontAssetResId = if (isUserSelection) TextStyleIds.valueStyleHighlighted else TextStyleIds.valueStyle,
            secondTextColorResId = ColorIds.valueColor
        )
    }

    fun bind(
        marketLabel: String,
        selectionLabel: String,
        odd: Double,
        isRecGain: Boolean,
        isCancelled: Boolean,
        isRecLoss: Boolean,
        isUserSelection: Boolean,
        isMultiplus: Boolean,
        isGreyedOut: Boolean
    ) {
        // Highlight applies only when both flags are true; for example isUserSelection true with
        // isGreyedOut false gives the default background and plain styles.
        val allowHighlight = isUserSelection and isGreyedOut
        updateBackground(allowHighlight)
        bindMarket(marketLabel, selectionLabel, allowHighlight)
        bindOdd(odd, isCancelled, allowHighlight)
        bindStatusIcon(isRecGain, isCancelled, isRecLoss)
        findViewById<ImageView>(ViewIds.multipleBetsSelectionOddMultiplus).setVisible(isMultiplus)
    }

}
