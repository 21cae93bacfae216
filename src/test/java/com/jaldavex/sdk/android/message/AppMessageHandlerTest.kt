/*
 * Attaches the handler from MessageModelFactory's shared instance to a bare LocaleWrappingActivity
 * and posts messages to it. post() picks the presentation: an AppMessageDialog with buttons, an
 * AppMessageFragment for a prompt, or a started AppMessageActivity for HTML. shown() runs pending
 * main-looper work and then looks for the fragment under the tag "AppMessageHandlerTag". Each test
 * calls attach before post.
 */
package com.jaldavex.sdk.android.message

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.ui.binding6.EditTextBinding
import app.ui.binding6.TwoTextBinding
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import message.TransientAppMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reg.jaldavex.sport.R

@RunWith(RobolectricTestRunner::class)
class AppMessageHandlerTest {

    /**
     * A minimal concrete subclass, so Robolectric can build an activity of that base type.
     */
    class ScreenActivity : LocaleWrappingActivity()

    private val controller = Robolectric.buildActivity(ScreenActivity::class.java).setup()
    private val activity get() = controller.get()
    /**
     * Taken from the factory's shared instance rather than constructed.
     */
    private val handler = MessageModelFactory.getInstance().get()

    private fun shown(): DialogFragment? {
        /**
         * Runs pending main-looper work so posted fragment transactions are committed before the
         * lookup.
         */
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag("AppMessageHandlerTag") as DialogFragment?
    }

    @Test
    fun aPostedMessageShowsOnceAsADialogWhoseButtonsRunTheCallbacks() {
        var confirmed = 0
        var dismissed = 0
        handler.attach(activity)
        // Attached twice on purpose: the test still expects one dialog, and each callback runs
        // exactly once.
        handler.attach(activity)
        handler.post(
            TransientAppMessage.build(
                "Title", "Body", "OK", "Cancel",
                positiveCallback = { confirmed++ }, onDismiss = { dismissed++ }, allowBack = false
            )
        )

        val dialog = shown() as AppMessageDialog
        val texts = TwoTextBinding.bind(dialog.requireView())
        assertEquals("Title", texts.firstTextView.text.toString())
        assertEquals("Body", texts.secondTextView.text.toString())
        // allowBack = false makes the dialog not cancelable.
        assertFalse(dialog.isCancelable)

        // The primary button runs the positive callback and closes the dialog. onDismiss then runs
        // once as well.
        dialog.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()
        assertNull(shown())
        assertEquals(1, confirmed)
        assertEquals(1, dismissed)
    }

    @Test
    fun aMessageWithoutTitleHidesItAndARecreatedDialogClosesItself() {
        handler.attach(activity)
        // ofNegative with a null title hides the title view and the primary button.
        handler.post(TransientAppMessage.ofNegative(null, "Body", "Close"))
        val texts = TwoTextBinding.bind(shown()!!.requireView())
        assertEquals(View.GONE, texts.firstTextView.visibility)
        assertEquals(View.GONE, texts.root.findViewById<View>(R.id.dialog_primary_button).visibility)

        // Recreating the activity rebuilds its fragments, and the restored dialog removes itself,
        // so nothing remains under the tag.
        controller.recreate()
        assertNull(shown())
    }

    @Test
    fun aPromptHandsTheEnteredTextToItsCallback() {
        var entered: String? = null
        handler.attach(activity)
        handler.post(
            TransientAppMessage(
                AppMessageData(title = "Phone", positiveBtnText = "Send", isPrompt = true),
                positiveTextCallback = { entered = it }
            )
        )

        val prompt = shown() as AppMessageFragment
        EditTextBinding.bind(prompt.requireView()).editText.setText("0612")
        // The primary button passes the field's text to positiveTextCallback and closes the
        // prompt.
        prompt.requireView().findViewById<View>(R.id.dialog_primary_button).performClick()

        assertEquals("0612", entered)
        assertNull(shown())
    }

    @Test
    fun anHtmlMessageOpensTheAnimatedMessageScreenForResult() {
        handler.attach(activity)
        handler.post(TransientAppMessage.ofHtml("Rules", "<p>text</p>", "Close", null))
        // An HTML message shows no fragment under the tag.
        assertNull(shown())

        // Robolectric's shadow records the intent and request code of the next
        // startActivityForResult call.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AppMessageActivity::class.java.name, started.intent.component!!.className)
        assertEquals(18, started.requestCode)
        val data = started.intent.getParcelableExtra<AppMessageData>("AppMessage")!!
        assertEquals("<p>text</p>", data.htmlContent)
        // The data built by ofHtml arrives with dismissable set to true.
        assertTrue(data.dismissable)
    }
}
