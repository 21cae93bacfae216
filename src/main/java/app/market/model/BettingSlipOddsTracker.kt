/*
 * Tracks one odds selection for a betting slip row and flags when its odds move up or down. A new
 * selection from updateSelection, or a trend pushed through onOddsChange, sets oddsChangeState and
 * starts a single reset timer of ANIMATION_DURATION plus MAX_FRAME_DELAY milliseconds on the main
 * thread. When the timer fires, the state falls back to NONE. State changes are reported to the
 * listener with a delay hint. Call start before use so that betting slip events for the tracked
 * selection cancel a pending flag, and call stop to drop the timer and that subscription.
 */
package app.market.model

import filter.LongFilter as SelectionSelectedFunction
import app.betting.selection.BettingSlipEvent
import app.format.OddsFormatter
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.sdk.extension.addTo
import com.jaldavex.sdk.extension.isGreaterThan
import com.jaldavex.sdk.extension.isLessThan
import com.jaldavex.sdk.extension.isTrue
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class BettingSlipOddsTracker(
    private val bettingSlipEventObservable: Observable<BettingSlipEvent>,
    private val isSelectionSelectedFunction: SelectionSelectedFunction
) {

    /**
     * The pending reset of a change flag; at most one is kept because each new flag disposes the
     * previous one first.
     */
    private var resetTimer: Disposable? = null

    var selection: OddSelection? = null
        private set
    /**
     * -1 stands for no selection; propagateBettingSlipChange relies on it to ignore events when
     * nothing is tracked.
     */
    val selectionId: Long get() = selection?.id ?: -1L
    val selectionName get() = if (isShown) selection?.name ?: "" else ""
    /**
     * Addable only when the selection is not already selected and its odds are known and at least
     * 1.01; with no selection the null comparison gives false.
     */
    val isAddable get() =
        if (!isSelected) selection?.odds?.isLessThan(1.01) == false else false
    val isBoost get() = selection?.isBoost.isTrue()
    /**
     * Asks the filter with the current id, so with no selection it asks about -1.
     */
    val isSelected get() = isSelectionSelectedFunction.matchesId(selectionId)

    val isShownWithSelection get() = isShown && selection != null

    var oddsChangeState: OddsChangeState = OddsChangeState.NONE
        private set
    var isBoostActive: Boolean = false
        private set

    var isShown = true
        set(value) {
            field = value
        }

    var isEnabled = false
        set(value) {
            field = value
        }

    /**
     * The suspended look applies only to an enabled, selected, live selection that shows no odds
     * change.
     */
    val isSuspendedEnabled get() = isEnabled && oddsChangeState == OddsChangeState.NONE && isSelected && selection?.isLive.isTrue()

    var isTimerRunning = false
        private set

    var listener: OddsChangeListener? = null

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun updateSelection(selection: OddSelection?) {
        // Computed before the selection is replaced, so isBoost still reads the old selection:
        // true only when the new selection is boosted and the old one was not.
        isBoostActive = selection?.isBoost.isTrue() && !isBoost
        // Equal selections change nothing, so a repeated identical update keeps any running flag
        // and timer.
        if (this.selection != selection) {
            oddsChangeState = getChangeDirection(this.selection, selection)
            this.selection = selection
            isTimerRunning = false
            // The listener first hears the new state with no delay; scheduleReset then reports it
            // again with MAX_FRAME_DELAY.
            listener?.onOddsChanged(oddsChangeState, isSelected, 0L)
            if (oddsChangeState != OddsChangeState.NONE) {
                scheduleReset()
            }
        }
    }

    private fun scheduleReset() {
        // Disposing first keeps an older timer from clearing a newer flag early.
        resetTimer?.dispose()
        isTimerRunning = true
        listener?.onOddsChanged(oddsChangeState, isSelected, MAX_FRAME_DELAY)
        // Fires after 3000 + 500 = 3500 ms on the main thread, then clears the flag and tells the
        // listener.
        resetTimer = Completable
            .timer(
                ANIMATION_DURATION + MAX_FRAME_DELAY,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            )
            .subscribe {
                oddsChangeState = OddsChangeState.NONE
                isTimerRunning = false
                listener?.onOddsChanged(oddsChangeState, isSelected, MAX_FRAME_DELAY)
            }
    }

    private fun getChangeDirection(
        previousSelection: OddSelection?,
        selection: OddSelection?
    ): OddsChangeState {
        // Only a price change of the same selection counts; a different id, or a change to or from
        // no selection, gives NONE. Example: odds of 2.10 then 1.95 give DECREASE, and 1.95 then
        // 2.10 give INCREASE.
        if (previousSelection?.id == selection?.id) {
            return when {
                selection?.odds?.let { previousSelection?.odds?.isGreaterThan(it) }.isTrue() ->
                    OddsChangeState.DECREASE
                selection?.odds?.let { previousSelection?.odds?.isLessThan(it) }.isTrue() ->
                    OddsChangeState.INCREASE
                else -> OddsChangeState.NONE
            }
        }
        return OddsChangeState.NONE
    }

    private fun propagateBettingSlipChange(event: BettingSlipEvent) {
        // An event for the tracked selection ends any odds flag at once, without waiting for the
        // timer.
        if (selectionId != -1L && selectionId == event.selectionId) {
            resetTimer?.dispose()
            oddsChangeState = OddsChangeState.NONE
            isTimerRunning = false
            listener?.onOddsChanged(oddsChangeState, isSelected, 0L)
        }
    }

    /**
     * No selection gives defaultValue; odds under 1.01 or a suspended selection show "-", so odds
     * of 1.00 show "-".
     */
    fun formatOdds(defaultValue: String): String {
        selection?.let {
            return if (it.odds >= 1.01 && !it.isSuspended) {
                OddsFormatter.formatOdds(it.odds)
            } else {
                "-"
            }
        }
        return defaultValue
    }


    fun start() {
        oddsChangeState = OddsChangeState.NONE
        isTimerRunning = false
        listener?.onOddsChanged(oddsChangeState, isSelected, 0L)
        // Events are heard only between start and stop; the subscription is held in disposables.
        bettingSlipEventObservable.subscribe(this::propagateBettingSlipChange)
            .addTo(disposables)
    }

    fun stop() {
        resetTimer?.dispose()
        // clear disposes the subscriptions but keeps the container usable, so start can be called
        // again.
        disposables.clear()
    }

    /**
     * Unlike updateSelection, the state comes from the server's trend and is flagged even when the
     * selection is unchanged. Any other trend gives NONE, yet the timer still runs and reports
     * again. The timer passes through the viewLifecycle transformer.
     */
    fun onOddsChange(oddsChange: MarketSelectionDto.BetTrend, viewLifecycle: io.reactivex.CompletableTransformer) {
        oddsChangeState = when (oddsChange) {
            MarketSelectionDto.BetTrend.INCREASE -> OddsChangeState.INCREASE
            MarketSelectionDto.BetTrend.DECREASE -> OddsChangeState.DECREASE
            else -> OddsChangeState.NONE
        }

        resetTimer?.dispose()
        isTimerRunning = true
        listener?.onOddsChanged(oddsChangeState, isSelected, MAX_FRAME_DELAY)
        resetTimer = Completable.timer(
            ANIMATION_DURATION + MAX_FRAME_DELAY,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
            .compose(viewLifecycle)
            .subscribe {
                oddsChangeState = OddsChangeState.NONE
                isTimerRunning = false
                listener?.onOddsChanged(oddsChangeState, isSelected, MAX_FRAME_DELAY)
            }
    }

    interface OddsChangeListener {
        fun onOddsChanged(oddsChangeState: OddsChangeState, isSelected: Boolean, delay: Long)
    }

    enum class OddsChangeState {
        INCREASE,
        DECREASE,
        NONE
    }

    companion object {
        /**
         * MAX_FRAME_DELAY is also the delay hint given to the listener for the scheduled reports.
         */
        private const val MAX_FRAME_DELAY = 500L
        private const val ANIMATION_DURATION = 3000L
    }

}
