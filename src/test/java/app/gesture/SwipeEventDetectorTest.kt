/*
 * Calls SwipeEventDetector.onFling directly with synthetic down and up MotionEvents and reads the
 * swipes it relays through a test observer. The direction comes from the larger of the two
 * travels.
 */
package app.gesture

import android.view.MotionEvent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The competition page turns flings into left/right swipes (next / previous competition).
 */
@RunWith(RobolectricTestRunner::class)
class SwipeEventDetectorTest {

    private val detector = SwipeEventDetector()
    /**
     * The observer subscribes once at construction, so it sees every fling of a test in order.
     */
    private val events = detector.eventRelay.test()

    /**
     * Both events start at (200, 200); dx and dy set where the up event lands, and the default
     * velocities are 500 on each axis.
     */
    private fun fling(dx: Float, dy: Float, vx: Float = 500f, vy: Float = 500f) {
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 200f, 200f, 0)
        val up = MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 200f + dx, 200f + dy, 0)
        detector.onFling(down, up, vx, vy)
    }

    @Test
    fun `the larger axis gives the direction`() {
        // 300 against 50 is horizontal, so positive dx gives Right and negative dx gives Left; the
        // last two flings are vertical.
        fling(dx = 300f, dy = 50f)
        fling(dx = -300f, dy = 50f)
        fling(dx = 50f, dy = 300f)
        fling(dx = 50f, dy = -300f)

        events.assertValues(SwipeEvent.Right, SwipeEvent.Left, SwipeEvent.Down, SwipeEvent.Up)
    }

    @Test
    fun `short or slow flings emit nothing`() {
        // Expected to emit nothing: 100 px of travel at the default speed, 300 px at a speed of
        // 100, and 90 px upward.
        fling(dx = 100f, dy = 0f)
        fling(dx = 300f, dy = 0f, vx = 100f)
        fling(dx = 0f, dy = -90f)

        events.assertNoValues()
    }

    @Test
    fun `equal travel on both axes counts as vertical`() {
        // With a tie of 200 on each axis the fling is treated as vertical, and a positive dy gives
        // Down.
        fling(dx = 200f, dy = 200f)

        events.assertValues(SwipeEvent.Down)
    }
}
