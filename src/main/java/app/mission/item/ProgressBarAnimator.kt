/*
 * Drives progress-bar animation for a card view, tied to its attach state. bindMission creates a
 * MissionProgressAnimator, and attaching the card subscribes to its animation effects. Each effect
 * runs the subclass step hook, schedules a vibration for the progress change, then runs the
 * completion hook. Detaching disposes the subscription and calls onDetached.
 */
package app.mission.item

import android.view.View
import app.vibration.ProgressVibrator
import com.jaldavex.mission.manager.MissionKeyValueStore
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

abstract class ProgressBarAnimator(
    private val card: View,
    private val progressBar: View,
    private val duration: Long
) {
    /**
     * Holds at most one live subscription; it is disposed before any new one is made.
     */
    private var disposable: Disposable? = null

    var progressionState: MissionProgressAnimator? = null
        private set

    init {
        card.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Does nothing until bindMission has set progressionState.
                subscribeToAnimation()
            }
            override fun onViewDetachedFromWindow(v: View) {
                disposable?.dispose()
                onDetached()
            }
        })
    }

    abstract fun onDetached()

    private fun subscribeToAnimation() {
        val progressionState = progressionState ?: return
        disposable?.dispose()
        disposable = progressionState.getAnimationEffects().subscribe(this::onAnimationUpdate)
    }

    private fun onAnimationUpdate(animation: MissionProgressAnimator.AnimationViewEffect) {
        onAnimationStep(animation)
        ProgressVibrator.scheduleProgressVibration(animation.previousProgress, animation.actualProgress, duration, progressBar)
        onAnimationComplete(animation)
    }

    abstract fun onAnimationStep(animation: MissionProgressAnimator.AnimationViewEffect)
    abstract fun onAnimationComplete(animation: MissionProgressAnimator.AnimationViewEffect)

    fun bindMission(
        missionId: String,
        maxProgression: Int,
        hasClaimed: Boolean,
        progressionProvider: MissionKeyValueStore,
        foregroundObservable: Observable<Boolean>
    ) {
        // The visible height is read from the old animator before it is replaced. A first bind
        // starts from 0.
        val previousProgress = progressionState?.currentPercentVisibleHeight ?: 0f
        val progressionState = MissionProgressAnimator(
            progressionProvider = progressionProvider,
            missionId = missionId,
            maxProgression = maxProgression,
            hasClaimed = hasClaimed,
            foregroundObs = foregroundObservable
        )

        this.progressionState = progressionState

        // If the card is detached, the carried-over height is dropped; the attach listener will
        // subscribe to the new animator later. When attached, the height is set after subscribing.
        if (card.isAttachedToWindow) {
            subscribeToAnimation()
            progressionState.currentPercentVisibleHeight = previousProgress
        }
    }
}
