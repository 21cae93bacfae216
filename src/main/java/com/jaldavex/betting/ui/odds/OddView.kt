package com.jaldavex.betting.ui.odds

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.betting.selection.SelectionStatus
import app.market.model.BettingSlipOddsTracker
import app.market.model.BettingSlipOddsTracker.OddsChangeState
import app.market.model.OddSelection
import com.jaldavex.betting.api.MarketSelectionDto
import com.trello.rxlifecycle3.android.RxLifecycleAndroid
import javax.inject.Inject
import reg.jaldavex.sport.R
import sport.injection.viewSportInjector

/**
 * An odds button: the selection's name (when the label is shown) over its odds, coloured while the
 * odds rise or fall, and marked while the selection is in the slip. The [viewModel] follows the
 * selection and the slip's events.
 */
class OddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), BettingSlipOddsTracker.OddsChangeListener {

    @Inject
    lateinit var viewModel: BettingSlipOddsTracker

    private val shape = GradientDrawable()

    /** Draws a border around the button (the odds rows of the cards use it). */
    var displayStroke: Boolean = false
        set(value) {
            field = value
            refresh()
        }

    val selection: OddSelection?
        get() = viewModel.selection

    init {
        gravity = Gravity.CENTER
        background = shape
        if (!isInEditMode) {
            viewSportInjector().inject(this)
            viewModel.listener = this
            refresh()
        }
    }

    fun setShowLabel(showLabel: Boolean) {
        viewModel.isShown = showLabel
        refresh()
    }

    fun applySelection(selection: OddSelection?) {
        viewModel.updateSelection(selection)
        refresh()
    }

    /** Shows a rise or fall pushed by the feed; it fades after the animation, or when this view goes. */
    fun bindOddsChange(oddsChange: MarketSelectionDto.BetTrend) {
        viewModel.onOddsChange(oddsChange, RxLifecycleAndroid.bindView<Any>(this))
    }

    /** A suspended or closed selection can't be tapped. */
    fun setStatus(status: SelectionStatus) {
        isEnabled = status != SelectionStatus.SUSPENDED && status != SelectionStatus.CLOSED
        refresh()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) viewModel.start()
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) viewModel.stop()
        super.onDetachedFromWindow()
    }

    override fun onOddsChanged(oddsChangeState: OddsChangeState, isSelected: Boolean, delay: Long) {
        refresh()
    }

    private fun refresh() {
        if (isInEditMode) return
        val name = viewModel.selectionName
        val odds = viewModel.formatOdds(NO_ODDS)
        text = if (name.isEmpty()) odds else "$name\n$odds"
        isSelected = viewModel.isSelected
        shape.setColor(context.getColor(backgroundColor()))
        shape.setStroke(if (displayStroke) strokeWidth else 0, context.getColor(R.color.odd_view_stroke))
        val highlighted = isSelected || viewModel.oddsChangeState != OddsChangeState.NONE
        setTextColor(context.getColor(if (highlighted) R.color.odd_view_text_selected else R.color.odd_view_text))
    }

    private fun backgroundColor(): Int = when {
        !isEnabled -> R.color.odd_view_disabled
        viewModel.oddsChangeState == OddsChangeState.INCREASE -> R.color.odd_view_increase
        viewModel.oddsChangeState == OddsChangeState.DECREASE -> R.color.odd_view_decrease
        isSelected -> R.color.odd_view_selected
        viewModel.isBoost -> R.color.galsavex_boost
        else -> R.color.odd_view_background
    }

    private val strokeWidth: Int
        get() = resources.displayMetrics.density.toInt().coerceAtLeast(1)

    private companion object {
        const val NO_ODDS = "-"
    }
}
