/*
 * Custom view that shows one quarter's name and both contestants' scores, and colors the two
 * scores by the state the injected QuarterViewModel resolves. Construction inflates the layout
 * into this view and then injects dependencies, so bindQuarter can be called as soon as the view
 * exists. Each bind looks the text views up again and overwrites both text and colors, so a reused
 * view keeps nothing from a previous quarter.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaldavex.androidsportmodule.domain.models.Quarter
import com.jaldavex.sdk.extension.getColor as getColorCompat
import sport.injection.viewSportInjector
import javax.inject.Inject
import app.period.mapping.PeriodMapper
import res.ColorIds
import app.res.LayoutIds
import app.res.ViewIds

class QuarterScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set by viewSportInjector() in init. Reading it before injection would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: QuarterViewModel

    /**
     * Each color is resolved on first use and then cached for the life of the view.
     */
    private val whiteColor by lazy { context.getColorCompat(ColorIds.white) }
    private val brownishGreyColor by lazy { context.getColorCompat(ColorIds.brownish_grey) }
    private val warmGreyColor by lazy { context.getColorCompat(ColorIds.warm_grey) }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.view_quarter_score, this, true)
        viewSportInjector().inject(this)
    }

    fun bindQuarter(quarter: Quarter) {
        val period = quarter.periodScore
        val score = period.score
        val roundNameRes = PeriodMapper.toPeriodStartId(period.periodType)
        // A positive resource id from PeriodMapper is used as a localized name. Otherwise the
        // period index is shown, so index 3 with no mapping displays "3".
        val periodName =
            if (roundNameRes > 0) context.getString(roundNameRes) else period.periodIndex.toString()

        findViewById<TextView>(ViewIds.quarter_name).text = periodName
        findViewById<TextView>(ViewIds.quarter_score_contestant_one).text = score.contestant1.toString()
        findViewById<TextView>(ViewIds.quarter_score_contestant_two).text = score.contestant2.toString()
        // An ongoing quarter shows both scores white. The leading side gets warm grey and the
        // other side brownish grey. A draw shows both in brownish grey.
        when (viewModel.resolveState(quarter)) {
            QuarterViewModel.QuarterState.ONGOING -> {
                findViewById<TextView>(ViewIds.quarter_score_contestant_one).setTextColor(whiteColor)
                findViewById<TextView>(ViewIds.quarter_score_contestant_two).setTextColor(whiteColor)
            }
            QuarterViewModel.QuarterState.CONTESTANT_ONE -> {
                findViewById<TextView>(ViewIds.quarter_score_contestant_one).setTextColor(warmGreyColor)
                findViewById<TextView>(ViewIds.quarter_score_contestant_two).setTextColor(brownishGreyColor)
            }
            QuarterViewModel.QuarterState.CONTESTANT_TWO -> {
                findViewById<TextView>(ViewIds.quarter_score_contestant_one).setTextColor(brownishGreyColor)
                findViewById<TextView>(ViewIds.quarter_score_contestant_two).setTextColor(warmGreyColor)
            }
            QuarterViewModel.QuarterState.DRAW -> {
                findViewById<TextView>(ViewIds.quarter_score_contestant_one).setTextColor(brownishGreyColor)
                findViewById<TextView>(ViewIds.quarter_score_contestant_two).setTextColor(brownishGreyColor)
            }
        }
    }
}
