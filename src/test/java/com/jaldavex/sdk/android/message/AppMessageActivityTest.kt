/*
 * Launches AppMessageActivity through Robolectric with an AppMessageData extra under the key
 * "AppMessage". It checks the shown title, the result code for each way of closing, the effect of
 * the dismissable flag and the case with no extra. The expected results are offsets from
 * RESULT_FIRST_USER: +0 for the negative button, +1 for the positive one, and +2 for back or an
 * outside touch.
 */
package com.jaldavex.sdk.android.message

import android.app.Activity
import android.content.Intent
import app.ui.binding6.GuidelineButtonsBinding
import app.ui.binding6.WebViewBinding
import com.jaldavex.sdk.message.AppMessageData
import message.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppMessageActivityTest {

    /**
     * With null data the extra is left out. setup() takes the activity through create, start and
     * resume.
     */
    private fun open(data: AppMessageData?): AppMessageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AppMessageActivity::class.java)
        if (data != null) intent.putExtra("AppMessage", data)
        return Robolectric.buildActivity(AppMessageActivity::class.java, intent).setup().get()
    }

    /**
     * Two buttons with a fifty-fifty width format. dismissable keeps its default here; the
     * non-dismissable test turns it off with copy.
     */
    private val message = AppMessageData(
        title = "Rules", htmlContent = "<p>text</p>", buttonsWidthFormat = MessageType.FIFTY_FIFTY,
        positiveBtnText = "Accept", negativeBtnText = "Refuse"
    )

    @Test
    fun theMessageScreenShowsTheMessageAndAnswersWithTheButtonPressed() {
        val activity = open(message)
        // The title is read from the first child of contentScrollView, bound as a WebViewBinding.
        assertEquals("Rules", WebViewBinding.bind(activity.contentScrollView.getChildAt(0)).textView.text.toString())
        val buttons = GuidelineButtonsBinding.bind(activity.actionLayout)

        // The second button is the positive one ("Accept"), which gives RESULT_FIRST_USER + 1.
        buttons.secondButton.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_FIRST_USER + 1, shadowOf(activity).resultCode)
    }

    @Test
    fun negativeBackAndOutsideTouchGiveTheirOwnResults() {
        val negative = open(message)
        // The first button is the negative one, which gives RESULT_FIRST_USER itself.
        GuidelineButtonsBinding.bind(negative.actionLayout).firstButton.performClick()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(negative).resultCode)

        val back = open(message)
        back.onBackPressed()
        assertEquals(Activity.RESULT_FIRST_USER + 2, shadowOf(back).resultCode)

        val outside = open(message)
        // outsideClickView is nullable, so !! makes the test throw if it is absent.
        outside.outsideClickView!!.performClick()
        assertEquals(Activity.RESULT_FIRST_USER + 2, shadowOf(outside).resultCode)
    }

    @Test
    fun aMessageThatCannotBeDismissedIgnoresOutsideTouches() {
        val activity = open(message.copy(dismissable = false))

        activity.outsideClickView!!.performClick()

        // With dismissable false, an outside touch does not finish the activity.
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun withoutAMessageTheScreenClosesItself() {
        // With no extra, the activity finishes itself during setup.
        assertTrue(open(null).isFinishing)
    }
}
