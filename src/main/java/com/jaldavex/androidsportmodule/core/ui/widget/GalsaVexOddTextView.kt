package com.jaldavex.androidsportmodule.core.ui.widget

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.format.OddsFormatter
import res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import res.FontIds
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.applyAbsoluteSizeToTarget
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.zeroCurrency
import com.jaldavex.sdk.extension.strikethroughMatches
import java.math.BigDecimal

/**
 * This view is meant to be used to display a selection odd. Shows up/down arrow to reflect the
 * direction of odds change.
 */
class GalsaVexOddTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), Runnable {

    private val greenColor by lazy { context.getColorCompat(ColorIds.green) }
    private val redColor by lazy { context.getColorCompat(ColorIds.red) }
    private val blackColor by lazy { context.getColorCompat(ColorIds.black) }
    private val orangeColor by lazy { context.getColorCompat(ColorIds.orange) }

    private var previousOdds = zeroCurrency
    private var referenceOdds: BigDecimal? = null
    private var selectionId: Long? = null
    private var animateChanges = true
    /**
     * A no-argument Handler binds to the looper of the thread that builds the view.
     */
    private var handler = Handler()

    /**
     * updates odds display according to given market selection. will assume the previous odds value is the one
     * from the previous call.
     */
    fun updateFromMarketSelection(
        marketSelection: MarketSelectionDto,
        referenceOdds: BigDecimal? = null
    ) {
        var oddDiff = zeroCurrency

        // Parsed from its string form so the BigDecimal keeps the digits as printed.
        val currentOdds = BigDecimal(marketSelection.odds.toString())

        // An arrow is shown only when the same selection is updated twice in a row. The first call
        // and a switch to another selection render with a zero delta.
        if (selectionId != null && selectionId == marketSelection.id) {
            oddDiff = currentOdds.subtract(previousOdds)
        }
        // Kept in a field because resetColor, including the delayed call from run(), picks the
        // neutral colour from it.
        this.referenceOdds = referenceOdds
        renderOdds(currentOdds, referenceOdds, oddDiff)

        // Stored after rendering so the next call diffs against this value.
        previousOdds = currentOdds
        selectionId = marketSelection.id
    }

    /**
     * updates odds display according to given bigdecimal odds. will assume the previous odds value is the one
     * from the previous call.
     */
    fun updateOdds(odds: BigDecimal, referenceOdds: BigDecimal? = null) {
        var oddDiff = zeroCurrency
        // This path has no selection id, so a zero previous value marks the first call and no
        // arrow is shown. A real previous odds of zero also suppresses the arrow.
        if (previousOdds.compareTo(zeroCurrency) > 0) {
            oddDiff = odds.subtract(previousOdds)
        }
        this.referenceOdds = referenceOdds
        renderOdds(odds, referenceOdds, oddDiff)
        previousOdds = odds
    }

    /**
     * renders the odds based on the given odds diff value
     */
    fun renderOdds(odds: BigDecimal, referenceOdds: BigDecimal?, oddsDelta: BigDecimal) {
        // Drops any reset still pending from an earlier change, so a new arrow always gets its
        // full 3 seconds.
        cancelReset()
        val formattedMainOdds = OddsFormatter.formatOdds(odds)

        // With reference odds the text is "main reference". Only the main odds part gets the
        // marker font, colour, strikethrough and size; the reference part keeps the default style.
        val referenceOddsText = referenceOdds?.let { odds ->
            val formattedReferenceOdds = OddsFormatter.formatOdds(odds)
            val format = formattedMainOdds + " " + formattedReferenceOdds

            SpannableString(format).let { formatted ->
                val markerTypeface = context.getTypefaceStyled(FontIds.markerFont)
                formatted.applyTypefaceToTarget(formattedMainOdds, markerTypeface)
                    .colorAllOccurrences(formattedMainOdds, context.getColorCompat(ColorIds.markerColor))
                    .strikethroughMatches(formattedMainOdds)
                    .applyAbsoluteSizeToTarget(formattedMainOdds, resources.getDimensionPixelSize(DimenIds.markerTextSize), OccurrenceMode.ALL)
            }
        }

        text = referenceOddsText ?: OddsFormatter.formatOdds(odds)

        // Kotlin's > uses compareTo, so scale is ignored. For example, 1.50 against 1.5 is no
        // change and clears the arrow.
        if (oddsDelta > zeroCurrency) {
            showIncrease()
        } else if (oddsDelta < zeroCurrency) {
            showDecrease()
        } else {
            resetColor()
        }
    }

    /**
     * sets up view to show a decrease
     */
    private fun showDecrease() {
        setTextColor(redColor)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.redArrow, 0)
        if (animateChanges) {
            // After 3000 ms run() restores the neutral colour and removes the arrow; this view
            // itself is the posted Runnable.
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * sets up view to show an increase
     */
    private fun showIncrease() {
        setTextColor(greenColor)
        setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.greenArrow, 0)
        if (animateChanges) {
            handler.postDelayed(this, 3000)
        }
    }

    /**
     * Removes any pending runnable set up by deltas rendering that would
     * reset the view to not exhibit delta.
     */
    private fun cancelReset() {
        handler.removeCallbacks(this)
    }

    /**
     * resets the color to show no arrows
     */
    private fun resetColor() {
        // Neutral colour is orange while reference odds are shown, black otherwise.
        setTextColor(if (referenceOdds != null) orangeColor else blackColor)
        setCompoundDrawables(null, null, null, null)
    }

    /**
     * this will get called by the handler and reset UI
     */
    override fun run() {
        resetColor()
    }

    /**
     * update odds
     */
    fun setMarketSelection(marketSelection: MarketSelectionDto) {
        updateFromMarketSelection(marketSelection)
    }

    /**
     * update odds
     */
    fun setOdds(odds: BigDecimal) {
        updateOdds(odds)
    }
}
