/*
 * Renders a ProgressHeaderViewState into ProgressHeaderView inside a Robolectric activity. It
 * checks which buttons show, the progress bar value and the clicks reported on buttonClickRelay.
 */
package com.jaldavex.sdk.widget.progressheader

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import reg.jaldavex.sport.R
import ui.progress.ProgressHeaderClickEvent
import ui.progress.ProgressHeaderViewState

@RunWith(RobolectricTestRunner::class)
class ProgressHeaderViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val header = ProgressHeaderView(activity).also { activity.setContentView(it) }

    @Test
    fun aStepShowsItsButtonsAndProgressAndTheButtonsReportTheirClicks() {
        val clicks = header.buttonClickRelay.test()
        header.render(
            ProgressHeaderViewState(
                displayBackButton = true, displayProgress = true, progress = 0.4567f,
                displayRightButton = true, rightButtonLabel = "Next"
            )
        )

        // A progress of 0.4567 becomes 4567 on the SeekBar, a scale of 10000.
        assertEquals(4567, header.findViewById<SeekBar>(R.id.progressBar).progress)
        // The state asks for neither the left button nor the close button, so both are gone.
        assertEquals(View.GONE, header.findViewById<View>(R.id.progressHeaderLeftButton).visibility)
        assertEquals(View.GONE, header.findViewById<View>(R.id.progressHeaderCloseButton).visibility)
        val next = header.findViewById<Button>(R.id.progressHeaderRightButton)
        assertEquals("Next", next.text.toString())

        header.findViewById<View>(R.id.progressHeaderBackButton).performClick()
        next.performClick()
        // Back and right clicks come out as BACK then RIGHT, in click order.
        clicks.assertValues(ProgressHeaderClickEvent.BACK, ProgressHeaderClickEvent.RIGHT)
    }
}
