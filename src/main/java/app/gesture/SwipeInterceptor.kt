/*
 * Decides whether a swipe takes over a touch stream. consumeTouch feeds every event to a gesture
 * detector that wraps SwipeEventDetector. It also adds up movement since ACTION_DOWN. Once either
 * axis passes 30 pixels, the larger axis is locked and later moves are consumed. interceptTouch
 * passes events to the detector only while the horizontal axis is locked, and otherwise defers to
 * the caller's handler. Detected swipes come out through swipeEvents.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.jaldavex.sdk.extension.isTrue
import io.reactivex.Observable
import kotlin.math.abs

class SwipeInterceptor(
    context: Context
) : TouchInterceptor {

    private enum class SwipeAxis { Vertically, Horizontally }

    private val eventStreamProvider: () -> Observable<SwipeEvent>
    private val gestureDetector: GestureDetectorCompat
    private val swipeDetector: SwipeEventDetector = SwipeEventDetector()

    private var downX = 0f
    private var downY = 0f
    private var totalDx = 0f
    private var totalDy = 0f
    private var lockedAxis: SwipeAxis? = null

    init {
        gestureDetector = GestureDetectorCompat(context, swipeDetector)
        eventStreamProvider = swipeDetector::eventRelay
    }

    fun swipeEvents(): Observable<SwipeEvent> = eventStreamProvider.invoke()

    private fun resetGesture(event: MotionEvent) {
        lockedAxis = null
        downX = event.x
        downY = event.y
        totalDx = 0f
        totalDy = 0f
    }

    private fun isAxisLocked(): Boolean {
        return lockedAxis != null
    }

    /**
     * Returns true only on ACTION_MOVE once an axis is locked. The lock stays until the next
     * ACTION_DOWN resets it.
     */
    private fun handleGestureEvent(event: MotionEvent): Boolean =
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                resetGesture(event)
                false
            }

            MotionEvent.ACTION_MOVE -> {
                accumulateDx(event)
                accumulateDy(event)
                lockAxisIfThresholdReached()

                isAxisLocked()
            }

            else -> false
        }

    private fun accumulateDx(event: MotionEvent) {
        // Adds only the step since the previous event, because downX then moves to the latest
        // position. The sign is inverted, but only absolute totals are compared.
        totalDx += (downX - event.x)
        downX = event.x
    }

    private fun accumulateDy(event: MotionEvent) {
        totalDy += (downY - event.y)
        downY = event.y
    }

    private fun lockAxisIfThresholdReached() {
        if (lockedAxis == null) {
            val absDx = abs(totalDx)
            val absDy = abs(totalDy)
            // Example: totals of dx=35, dy=10 lock Horizontally; 20 and 25 lock nothing yet; equal
            // totals lock Vertically.
            if (absDx > SWIPE_THRESH || absDy > SWIPE_THRESH) {
                lockedAxis = when {
                    absDx > absDy -> SwipeAxis.Horizontally
                    else -> SwipeAxis.Vertically
                }
            }
        }
    }

    override fun interceptTouch(
        event: MotionEvent,
        doAfter: (MotionEvent) -> Boolean
    ): Boolean =
        when (lockedAxis) {
            SwipeAxis.Horizontally -> gestureDetector.onTouchEvent(event).isTrue()
            else -> doAfter(event)
        }

    override fun consumeTouch(
        event: MotionEvent,
        doAfter: (MotionEvent) -> Boolean
    ): Boolean {
        gestureDetector.onTouchEvent(event)

        // Consume the touch once a swipe axis has been locked
        return handleGestureEvent(event)
            .takeIf(Boolean::isTrue)
            ?: doAfter(event)
    }

    companion object {
        private const val SWIPE_THRESH = 30f
    }
}
