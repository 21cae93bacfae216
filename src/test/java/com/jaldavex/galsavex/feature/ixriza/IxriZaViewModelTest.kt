package com.jaldavex.galsavex.feature.ixriza

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.betting.BetChangeType
import app.format.CurrencyFormatter
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.models.IxriZaData
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The re-offer dialog: the changed odds and winnings shown against the old ones, and the user's answer handed back. */
@RunWith(RobolectricTestRunner::class)
class IxriZaViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun offer(type: BetChangeType) = IxriZaData(
        type, BigDecimal("2.50"), newOdds = BigDecimal("2.20"), oldOdds = BigDecimal("2.40"),
        newPotentialWinnings = BigDecimal("5.50"), oldPotentialWinningsWithBonus = BigDecimal("6.00"), isDradalor = false,
        selectionInError = Selection(id = 90011, isLive = false, odds = 2.2),
    )

    @Test
    fun `the dialog shows old and new odds and winnings, and each answer is handed back before closing`() {
        CurrencyFormatter.configure("EUR", false)
        val data = offer(BetChangeType.ODDS_CHANGED)
        val viewModel = IxriZaViewModel(context, SavedStateHandle(IxriZaViewModel.toArguments(data)))
        val events = viewModel.events.test()
        val effects = viewModel.getStateProvider().viewEffects.test()

        val state = viewModel.getState()
        assertEquals(context.getString(R.string.odds_changed_message), state.title)
        assertEquals("2.40" to "2.20", state.oldOdds to state.newOdds)
        assertEquals(CurrencyFormatter.formatTwoPlaces(BigDecimal("2.50")), state.stakeValue)
        assertEquals(state.oldPotentialWinnings + " " + CurrencyFormatter.formatTwoPlaces(BigDecimal("5.50")), state.potentialWinnings)
        assertEquals(context.getString(R.string.default_message),
            IxriZaViewModel(context, SavedStateHandle(IxriZaViewModel.toArguments(offer(BetChangeType.SELECTION_CHANGED)))).getState().title)

        viewModel.confirmOffer()
        viewModel.declineOffer()
        shadowOf(Looper.getMainLooper()).idle()

        events.assertValues(IxriZaEvent.OnIxriZaAccepted(data), IxriZaEvent.OnIxriZaRefused(data))
        effects.assertValues(IxriZaNavigation.Dismiss, IxriZaNavigation.Dismiss)
    }
}
