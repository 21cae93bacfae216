/*
 * A text view that shows betting odds. It turns the text green with an increase icon or red with a
 * decrease icon when the value moves, then resets the style after a delay. The view is its own
 * Runnable: each colored style posts it to the handler for 3000 ms, and each showOdds call first
 * removes pending posts, so only the latest change reverts. updateFromSelection computes the delta
 * only for the same selection id; updateOdds computes it only once the previous odds are positive.
 * When a second value is given, the main odds are shown struck through and smaller, followed by
 * that value.
 */
package com.jaldavex.galsavex.core.ui.widget

import android.content.Context
import android.os.Handler
import android.text.SpannableString
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.format.OddsFormatter
import com.jaldavex.galsavex.BettingSlipColors
import com.jaldavex.galsavex.BettingSlipDimens
import com.jaldavex.galsavex.BettingSlipFonts
import com.jaldavex.galsavex.BettingSlipIcons
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.sdk.extension.OccurrenceMode
import com.jaldavex.sdk.extension.applyAbsoluteSizeToTarget
import com.jaldavex.sdk.extension.applyTypefaceToTarget
import com.jaldavex.sdk.extension.colorAllOccurrences
import com.jaldavex.sdk.extension.getColor as getColorCompat
import com.jaldavex.sdk.extension.getTypefaceStyled
import com.jaldavex.sdk.extension.strikethroughMatches
import com.jaldavex.sdk.extension.zeroCurrency
import java.math.BigDecimal

public class GalsaVexOddsTextView @JvmOverloads public constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr),
	Runnable {

	// initialize resource colors by just accessing it when accessed for the first time
	private val greenColor by lazy { context.getColorCompat(BettingSlipColors.GREEN) }
	private val redColor by lazy { context.getColorCompat(BettingSlipColors.RED) }
	private val blackColor by lazy { context.getColorCompat(BettingSlipColors.BLACK) }
	private val orangeColor by lazy { context.getColorCompat(BettingSlipColors.ORANGE) }

	/**
	 * When non-null, resetStyle uses orange instead of black.
	 */
	private var currentOdds: BigDecimal? = null
	private var selectionId: Long? = null
	/**
	 * Starting at zero means the first updateOdds call produces no delta and no arrow.
	 */
	private var previousOdds: BigDecimal = zeroCurrency
	/**
	 * A Handler built with no arguments is bound to the looper of the thread that constructs the
	 * view.
	 */
	private var handler: Handler = Handler()
	private var autoRevertEnabled: Boolean = true

	private fun showDecreaseStyle() {
		setTextColor(redColor)
		setCompoundDrawablesWithIntrinsicBounds(0, 0, BettingSlipIcons.DECREASE, 0)

		if (autoRevertEnabled) {
			handler.postDelayed(this, OddsAutoRevertDelay)
		}
	}

	private fun showIncreaseStyle() {
		setTextColor(greenColor)
		setCompoundDrawablesWithIntrinsicBounds(0, 0, BettingSlipIcons.INCREASE, 0)

		if (autoRevertEnabled) {
			handler.postDelayed(this, OddsAutoRevertDelay)
		}
	}

	private fun cancelRevert() {
		handler.removeCallbacks(this)
	}

	private fun resetStyle() {
		val color = if (currentOdds != null) orangeColor else blackColor
		setTextColor(color)
		// Clears the arrow icon set by either colored style.
		setCompoundDrawables(null, null, null, null)
	}

	public fun updateFromSelection(selection: Selection, odds: BigDecimal? = null) {
		var delta = zeroCurrency

		val newOdds = BigDecimal(selection.odds.toString())
		// The delta is computed only for the same selection. For example, id 5 going from 2.10 to
		// 2.50 gives 0.40 and turns green. Switching to another id keeps a delta of zero, which
		// gives the neutral style.
		if (selectionId == selection.id) {
			delta = newOdds.minus(previousOdds)
		}
		currentOdds = odds
		showOdds(newOdds, odds, delta)
		previousOdds = newOdds
		selectionId = selection.id
	}

	public fun updateOdds(odds: BigDecimal, current: BigDecimal? = null) {
		var delta = zeroCurrency
		// On the first call the previous odds are still zero, so the delta stays zero and no arrow
		// is shown.
		if (previousOdds > zeroCurrency) {
			delta = odds - previousOdds
		}
		currentOdds = current
		showOdds(odds, current, delta)
		previousOdds = odds
	}

	public fun showOdds(odds: BigDecimal, decimal: BigDecimal?, oddsDelta: BigDecimal) {
		// Removing any pending revert first keeps an older post from resetting the new style
		// early.
		cancelRevert()

		// The result is null when decimal is null, so the plain formatted odds are shown instead.
		val result: CharSequence? = OddsFormatter.formatOdds(odds).let { formattedOddsString ->
			decimal
				?.let(OddsFormatter::formatOdds)
				?.let { formattedCurrentOdds ->
					val textWithMarkers = "$formattedOddsString $formattedCurrentOdds"
					SpannableString(textWithMarkers)
						.applyTypefaceToTarget(formattedOddsString, context.getTypefaceStyled(BettingSlipFonts.STRUCK_ODDS))
						.colorAllOccurrences(formattedOddsString, context.getColorCompat(BettingSlipColors.MARKER))
						.strikethroughMatches(formattedOddsString)
						.applyAbsoluteSizeToTarget(formattedOddsString, resources.getDimensionPixelSize(BettingSlipDimens.STRUCK_ODDS_TEXT_SIZE), OccurrenceMode.ALL)
				}
		}

		setText(result ?: OddsFormatter.formatOdds(odds))

		// An unchanged value resets the style at once instead of waiting for the delay.
		when {
			oddsDelta > zeroCurrency -> showIncreaseStyle()
			oddsDelta < zeroCurrency -> showDecreaseStyle()
			else -> resetStyle()
		}
	}

	/**
	 * Called by the handler once the delay after a colored style has passed.
	 */
	override fun run() {
		resetStyle()
	}

	/**
	 * The second odds default to null, so currentOdds is cleared and no struck-through text
	 * appears.
	 */
	public fun setMarketSelection(selection: Selection) {
		updateFromSelection(selection)
	}

	/**
	 * Passes null as the current value, so the reset style is black.
	 */
	public fun setOdds(odds: BigDecimal) {
		updateOdds(odds)
	}

	companion object {
		private const val OddsAutoRevertDelay = 3000L
	}
}
