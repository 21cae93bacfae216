/*
 * Builds FreebetInfoDialogViewModel directly over a Slip backed by StandInBackend, without
 * starting the app, and checks its first state. The fixed texts come from resources, and the
 * second paragraph's visibility follows whether the settings' freebetMode is Freebet. Because the
 * back end is a class rule, one instance serves every test in the class.
 */
package com.jaldavex.galsavex.feature.dradalor

import app.zalritix.FreebetMode
import backend.server.StandInBackend
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.Slip
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The dradalor explanation: its texts, the second paragraph only in the dradalor mode of the bet settings. */
@RunWith(RobolectricTestRunner::class)
class FreebetInfoDialogViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the dialog reads its texts and shows the second paragraph by the settings' mode`() {
        val context = RuntimeEnvironment.getApplication()
        val slip = Slip(backend, context)

        val state = FreebetInfoDialogViewModel(context, slip.analytics, slip.settings).getState()

        assertEquals(context.getString(R.string.AllBets_State_DradalorOnBoarding1), state.freebetOnboarding1)
        assertEquals(context.getString(R.string.AllBets_State_iUnderstand), state.iUnderstandText)
        assertEquals(true, state.isDissmissable)
        // Compared against the settings read at assert time, so the check holds whichever mode the
        // back end provides.
        assertEquals(slip.settings.getCurrentSettings().freebetMode == FreebetMode.Freebet, state.isFreebetOnboarding2Visible)
    }
}
