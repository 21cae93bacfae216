package com.jaldavex.galsavex.feature.balanceerror

import android.os.Looper
import app.analytics.galsavex.GalsaVexAnalyticsTracker
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The balance error dialog: deposit opens the deposit then closes, later only closes. */
@RunWith(RobolectricTestRunner::class)
class BalanceErrorDialogViewModelTest {

    @Test
    fun `deposit sends the deposit before closing, close only closes`() {
        val viewModel = BalanceErrorDialogViewModel(RuntimeEnvironment.getApplication(), GalsaVexAnalyticsTracker(emptySet()))
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.onDepositClicked()
        viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()

        effects.assertValues(BalanceErrorEvent.Deposit, BalanceErrorEvent.Dismiss, BalanceErrorEvent.Dismiss)
    }
}
