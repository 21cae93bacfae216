/*
 * Sorts fling gestures reported by a GestureDetector into four swipe directions and publishes them
 * on a relay, read through eventRelay. The larger travel picks the axis, and a fling counts only
 * when distance and velocity on that axis both exceed 100. onFling returns false even after
 * publishing.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import kotlin.math.abs

class SwipeEventDetector : GestureDetector.SimpleOnGestureListener() {

    private val swipeRelay: PublishRelay<SwipeEvent> = PublishRelay.create()

    val eventRelay: Observable<SwipeEvent> = swipeRelay

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        if (e1 == null || e2 == null)
            return false

        val diffY = e2.y - e1.y
        val diffX = e2.x - e1.x

        val direction: SwipeEvent

        // Example: dx=150, dy=-40 with velocityX 300 is horizontal and positive, so Right; dx=80
        // fails the distance check, so nothing is published.
        if (abs(diffX) > abs(diffY)) {

            if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffX > 0)
                    direction = SwipeEvent.Right
                else
                    direction = SwipeEvent.Left
            } else
                return false
        } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffY > 0)
                direction = SwipeEvent.Down
            else
                direction = SwipeEvent.Up
        } else {
            return false
        }

        swipeRelay.accept(direction)
        return false
    }

    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
