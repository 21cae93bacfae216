/*
 * A text view whose text follows the label of an injected ScoreboardTimerViewModel. Construction
 * injects the view model and copies the timerType attribute into it; callers then push timers
 * through updateTimer. Attaching to a window binds the state to the text, and detaching stops the
 * elapsed-time subscription. Edit mode skips all of this, so the view model stays uninitialised
 * there.
 */
package com.jaldavex.scoreboard.ui.view.timer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.TimerType
import scoreboard.scoreboardComponent
import javax.inject.Inject
import reg.jaldavex.sport.R.styleable as StyleableIds
import sport.SportEnum
import app.lifecycle2.bindRelayStateToView

/**
 * Displays the timer of a scoreboard.
 * For sports in [sportWithSeconds] that have an elapsed time, the elapsed time is tracked and
 * the displayed timer updates automatically.
 */
class ScoreboardTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set by scoreboardComponent in init; outside that path this lateinit stays unset.
     */
    @Inject
    lateinit var viewModel: ScoreboardTimerViewModel

    /**
     * These properties delegate to the view model, so reading or writing them in edit mode, where
     * injection is skipped, throws because the lateinit field is unset.
     */
    var sportWithSeconds: List<SportEnum>
        get() = viewModel.sportWithSeconds
        set(value) {
            viewModel.sportWithSeconds = value
        }

    var sportWithPoints: List<SportEnum>
        get() = viewModel.sportWithPoints
        set(value) {
            viewModel.sportWithPoints = value
        }

    init {
        if (!isInEditMode) {
            scoreboardComponent(this).inject(this)
            // The timerType attribute is read as an index, defaulting to Short's ordinal when
            // absent, and the typed array is recycled in finally even if the mapping throws.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.ScoreboardTimerView,
                defStyleAttr, 0
            )
            try {
                viewModel.timerType = TimerType.fromIndex(
                    typedArray.getInt(
                        StyleableIds.ScoreboardTimerView_timerType,
                        TimerType.Short.ordinal
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun updateTimer(timerId: Long, timer: ScoreboardTimer?) {
        viewModel.updateTimer(timerId, timer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Each emitted state writes its label into this view's text.
            viewModel.bindRelayStateToView(this) {
                text = it.label
            }
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Disposing here stops elapsed ticks from updating state while the view is off screen.
            viewModel.unsubscribe()
        }
        super.onDetachedFromWindow()
    }
}
