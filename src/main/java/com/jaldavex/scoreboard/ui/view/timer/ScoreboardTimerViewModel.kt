/*
 * Keeps the current scoreboard timer and publishes its formatted label as state. updateTimer
 * stores the timer and builds a label; for sports in sportWithSeconds it seeds ElapsedTimeTracker
 * with the timer's elapsed seconds and subscribes to its ticks, and each tick rebuilds the label
 * from the stored timer. buildLabel adds a point or tie-break mention for sports in
 * sportWithPoints. The view sets the lists and timerType before pushing timers, and calls
 * unsubscribe on detach.
 */
package com.jaldavex.scoreboard.ui.view.timer

import com.jaldavex.scoreboard.domain.PointType
import com.jaldavex.scoreboard.domain.ScoreboardStatus
import com.jaldavex.scoreboard.domain.ScoreboardTimer
import com.jaldavex.scoreboard.domain.TimerType
import com.jaldavex.scoreboard.domain.formatTimer
import com.jaldavex.sdk.extension.isFalse
import app.timer.ElapsedTimeTracker
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import resources.StringIds
import app.ui2.ResourceProvider
import sport.SportEnum
import app.ids.StateHolder
import com.jaldavex.architecture.extensions.exhaustive

/**
 * [StateHolder] holding the scoreboard timer and exposing its formatted
 * [ScoreboardTimerViewState.label].
 * It tracks the elapsed time for sports in [sportWithSeconds]
 * and appends the point mention for sports in [sportWithPoints].
 */
class ScoreboardTimerViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val elapsedTimeViewModel: ElapsedTimeTracker
) : StateHolder<ScoreboardTimerViewState, Any>(ScoreboardTimerViewState()) {

    /**
     * Both lists start empty, so until they are set no sport tracks seconds or gets a point
     * mention.
     */
    var sportWithSeconds: List<SportEnum> = emptyList()
    var sportWithPoints: List<SportEnum> = emptyList()
    /**
     * Read at each formatting, so a change applies from the next update or tick.
     */
    var timerType: TimerType = TimerType.Short

    /**
     * The last timer passed to updateTimer; ticks reuse it and change only its elapsed time.
     */
    private var timer: ScoreboardTimer? = null
    private var subscription: Disposable? = null
    /**
     * Id of the timer the current subscription listens to, compared in subscribeElapsed.
     */
    private var subscribedTimerId: Long? = null

    /**
     * Builds a label from a given [label] string and a [timer] by appending the point mention
     * when the timer's sport is in [sportWithPoints], using the [resourceProvider].
     */
    private fun buildLabel(
        label: String,
        timer: ScoreboardTimer,
        resourceProvider: ResourceProvider
    ): String {
        // Example: label "Set 2", POINT with gamePointIndex 3 gives "Set 2 - " + point_label + "
        // 3"; with index 0 or below the label is unchanged.
        return if (sportWithPoints.contains(timer.sportEnum)) {
            val labelWithPoint = StringBuilder(label)
            when (timer.pointMention) {
                PointType.POINT -> {
                    if (timer.gamePointIndex > 0) {
                        labelWithPoint.append(" - ")
                        labelWithPoint.append(resourceProvider.getString(StringIds.point_label))
                        labelWithPoint.append(" ")
                        labelWithPoint.append(timer.gamePointIndex)
                    } else Unit
                }
                PointType.TIE_BREAK -> {
                    labelWithPoint.append(" - ")
                    labelWithPoint.append(resourceProvider.getString(StringIds.tie_break_label))
                }
                PointType.SUPER_TIE_BREAK -> {
                    labelWithPoint.append(" - ")
                    labelWithPoint.append(resourceProvider.getString(StringIds.super_tie_break_label))
                }
                PointType.NONE -> {
                }
            }.exhaustive
            labelWithPoint.toString()
        } else {
            label
        }
    }

    private fun subscribeElapsed(timerId: Long) {
        // Calling again with the same id keeps the existing stream; a new id disposes the old
        // subscription before replacing it, so at most one remains.
        if (subscription == null || subscribedTimerId != timerId) {
            subscribedTimerId = timerId
            subscription?.dispose()
            subscription = elapsedTimeViewModel.observeElapsedSeconds(timerId)
                .subscribe { onElapsedTick(it) }
        }
    }

    private fun onElapsedTick(elapsedTime: Int) {
        // Ticks arriving while no timer is stored, for example after updateTimer(null), are
        // ignored, though the subscription stays open.
        val currentTimer = timer ?: return
        // Only elapsedTime changes in the copy, so passing the original timer to buildLabel gives
        // the same sport and point mention.
        currentTimer.copy(elapsedTime = elapsedTime.toLong()).let { currentTimerTick ->
            currentTimerTick.formatTimer(
                resourceProvider = resourceProvider,
                timerType = timerType,
                showSeconds = true
            ).let { updatedTimerMessage ->
                buildLabel(
                    label = updatedTimerMessage,
                    timer = currentTimer,
                    resourceProvider = resourceProvider
                )
            }.let { label ->
                updateState { copy(label = label) }
            }
        }
    }

    fun unsubscribe() {
        subscription?.dispose()
        // Clearing to null makes the next subscribeElapsed subscribe again, even for the same id.
        subscription = null
    }

    /**
     * Updates displayed [timer] with given id [timerId]
     */
    fun updateTimer(timerId: Long, timer: ScoreboardTimer?) {
        // Stored before the null check, so a null timer silences later ticks while leaving the
        // last label in state.
        this.timer = timer
        if (timer == null) return

        val label = if (sportWithSeconds.contains(timer.sportEnum)) {
            // Only a timer carrying an elapsed time seeds the tracker and subscribes; a suspended
            // status seeds it as frozen.
            timer.elapsedTime?.let {
                elapsedTimeViewModel.setElapsedTime(
                    eventId = timerId,
                    seconds = it.toInt(),
                    frozen = timer.liveDisplayStatus == ScoreboardStatus.Suspended
                )
                subscribeElapsed(timerId)
            }
            // The label uses the tracker's value for timerId rather than the raw timer value, so
            // it stays in line with ticks; with no elapsed time it still reads whatever the
            // tracker holds.
            timer.copy(elapsedTime = elapsedTimeViewModel.getElapsedTime(timerId).toLong()).formatTimer(
                resourceProvider = resourceProvider,
                timerType = timerType,
                showSeconds = true
            ).let {
                buildLabel(
                    label = it,
                    timer = timer,
                    resourceProvider = resourceProvider
                )
            }
        } else {
            // Sports outside sportWithSeconds are formatted once, without showSeconds, and get no
            // live updates.
            timer.formatTimer(
                resourceProvider = resourceProvider,
                timerType = timerType
            ).let {
                buildLabel(
                    label = it,
                    timer = timer,
                    resourceProvider = resourceProvider
                )
            }
        }
        updateState { copy(label = label) }
    }

}
