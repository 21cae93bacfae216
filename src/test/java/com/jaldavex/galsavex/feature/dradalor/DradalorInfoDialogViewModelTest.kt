package com.jaldavex.galsavex.feature.dradalor

import app.zalritix.DradalorMode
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
class DradalorInfoDialogViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the dialog reads its texts and shows the second paragraph by the settings' mode`() {
        val context = RuntimeEnvironment.getApplication()
        val slip = Slip(backend, context)

        val state = DradalorInfoDialogViewModel(context, slip.analytics, slip.settings).getState()

        assertEquals(context.getString(R.string.AllBets_State_DradalorOnBoarding1), state.dradalorOnboarding1)
        assertEquals(context.getString(R.string.AllBets_State_iUnderstand), state.iUnderstandText)
        assertEquals(true, state.isDissmissable)
        assertEquals(slip.settings.getCurrentSettings().dradalorMode == DradalorMode.Dradalor, state.isDradalorOnboarding2Visible)
    }
}
