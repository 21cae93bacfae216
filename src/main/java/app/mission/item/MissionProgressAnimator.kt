package app.mission.item

import com.jaldavex.mission.manager.MissionKeyValueStore
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * A helper class to animate the progression of a card.
 */
class MissionProgressAnimator(
    private val progressionProvider: MissionKeyValueStore,
    private val missionId: String,
    private val maxProgression: Int,
    private val hasClaimed: Boolean,
    private val foregroundObs: Observable<Boolean>
) {
    /**
     * A PublishSubject does not replay, so units emitted before a subscription are lost. The start
     * value in resolveForegroundVisibility covers that gap.
     */
    private val visibilitySubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * This property lets us to know what percent of this cell is currently visible to the user.
     * Whenever we think that the cell is animatable, emit a unit.
     * So we can rely on visibilitySubject if we need to animate the card progression.
     */
    var currentPercentVisibleHeight: Float = 0f
        set(value) {
            // Every assignment above the threshold emits, so a scroll can produce a burst of
            // units. throttleFirst in getAnimationEffects collapses them.
            field = value
            if (value.shouldAnimate) {
                visibilitySubject.onNext(Unit)
            }
        }

    /**
     * The visibility check must be strictly greater than 95, so exactly 95% does not animate.
     */
    private val Float.shouldAnimate: Boolean
        get() = !hasClaimed
                && this > PERCENTAGE_OF_VISIBILITY_NEEDED_TO_START_ANIMATION
                && (progressionProvider.readBoolean(missionId) || progressionProvider.contains(
            missionId
        ))

    /**
     * @param foreground Emit `true` if the parent screen is currently in foreground or `false` otherwise.
     */
    private fun resolveForegroundVisibility(foreground: Boolean): Observable<Unit> {
        return if (foreground) {
            val relay = visibilitySubject
            val shouldAnimateRightNow =
                currentPercentVisibleHeight.shouldAnimate //Try to animate by looking at currently visible percentage
            //If the screen is in foreground and this cell needs to animate right now, then start the relay with default unit.
            //Otherwise wait for currentPercentVisibleHeight updates to notify if an animation should happen.
            if (shouldAnimateRightNow) {
                // Without the start value, a cell already fully visible when the screen returns to
                // foreground would never animate, because no new setter call arrives.
                relay.startWith(Unit)
            } else {
                relay
            }
        } else {
            // Going to background makes switchMap drop the current relay subscription, so no
            // triggers pass until foreground is true again.
            Observable.never()
        }
    }

    /**
     * Returns the progression text of this mission.
     */
    fun getProgressionText(): String {
        return progressionProvider.readStringOrFallback(missionId, maxProgression)
    }

    /**
     * Marks the progression of this mission as seen.
     */
    fun markProgressionSeen() {
        progressionProvider.remove(missionId)
    }

    /**
     * Emits an [AnimationViewEffect] whenever the progression of this card should be animated.
     */
    fun getAnimationEffects(): Observable<AnimationViewEffect> {
        // A first trigger at t=0 opens a 750 ms window that drops later triggers. The event
        // surfaces at 750 ms on the main thread, and only if the cell is still over 95% visible
        // then.
        return foregroundObs
            .switchMap(::resolveForegroundVisibility)
            .throttleFirst(ANIMATION_INITIAL_DELAY, TimeUnit.MILLISECONDS) //Ignore repeated triggers
            .delay(ANIMATION_INITIAL_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { currentPercentVisibleHeight.shouldAnimate } //Drop the event if the cell is not visible enough anymore
            .map {
                AnimationViewEffect(
                    previousProgress = progressionProvider.readInt(missionId),
                    actualProgress = progressionProvider.readIntOrFallback(
                        missionId,
                        maxProgression
                    ),
                    animateToClaimable = progressionProvider.contains(missionId)
                )
            }
    }

    /**
     * The data needed to represent an animation event.
     */
    data class AnimationViewEffect(
        val previousProgress: Int,
        val actualProgress: Int,
        val animateToClaimable: Boolean
    )

    companion object {
        /**
         * Used both as the throttle window and as the delay before rechecking visibility.
         */
        private const val ANIMATION_INITIAL_DELAY: Long = 750 // milliseconds

        // Use this percentage to know whether trigger animation.
        private const val PERCENTAGE_OF_VISIBILITY_NEEDED_TO_START_ANIMATION: Float = 95.0f
    }
}
