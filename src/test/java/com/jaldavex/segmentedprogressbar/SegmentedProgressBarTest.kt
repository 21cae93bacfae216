/*
 * Checks SegmentedProgressBar with three segments 5 px apart. Progress set before layout is held
 * until layout, and segment bounds reach the listener. An animated fill ends with
 * onAnimationFinished, and progress is capped at the segment count.
 */
package com.jaldavex.segmentedprogressbar

import android.os.Looper
import android.view.View.MeasureSpec
import app.layout.SegmentCoordinates
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SegmentedProgressBarTest {

    private val edges = mutableListOf<Float>()
    private var finished = 0
    private val bar = SegmentedProgressBar(RuntimeEnvironment.getApplication()).apply {
        segmentCount = 3
        spacing = 5f
        segmentProgressListener = object : SegmentedProgressBar.ProgressListener {
            override fun onBoundsChanged(bounds: SegmentCoordinates) {
                edges += bounds.bottomRightX
            }

            override fun onAnimationFinished() {
                finished++
            }
        }
    }

    @Test
    fun progressSetBeforeLayoutFillsItsSegmentsOnceLaidOutAnAnimatedFillEndsAtTheFullWidthAndProgressStaysInRange() {
        bar.setProgress(2)
        // Before layout, progress reads 0; the requested value applies once the bar has a size.
        assertEquals(0, bar.progress)
        bar.measure(MeasureSpec.makeMeasureSpec(310, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10, MeasureSpec.EXACTLY))
        bar.layout(0, 0, 310, 10)
        assertEquals(2, bar.progress)
        // 310 px minus two 5 px gaps leaves three 100 px segments, so two filled segments end at
        // 100 + 5 + 100 = 205.
        assertEquals(listOf(205f), edges)

        bar.setProgress(3, animate = true)
        // 400 ms of main looper time lets the fill animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(1, finished)
        // With all three segments filled, the edge reaches the full width of 310.
        assertEquals(310f, edges.last())
        bar.setProgress(5)
        // 5 is beyond the three segments and is capped at 3.
        assertEquals(3, bar.progress)
    }
}
