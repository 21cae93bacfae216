/*
 * Opens the re-offer dialog by placing a live selection offered at 2.00, which the back end prices
 * at 2.10, from the singles page. The dialog appears under the tag IxriZaDialogFragment. Its state
 * is checked for title, odds, stake and winnings, and a second view model built from explicit
 * ReOfferData checks the title for a change other than odds. Confirming and then declining must
 * each emit their event and a Dismiss effect.
 */
package com.jaldavex.galsavex.feature.ixriza

import androidx.lifecycle.SavedStateHandle
import app.betting.BetChangeType
import app.betting.SelectionStake
import app.format.CurrencyFormatter
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.domain.models.ReOfferData
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The re-offer dialog that a live single at changed odds opens from the slip the cart opens: the changed odds and winnings shown against the old ones, and the user's answer handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class IxriZaViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `the dialog shows old and new odds and winnings, and each answer is handed back before closing`() {
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        // Offered at 2.00; the back end's odds are 2.10.
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = true, odds = 2.0, stake = BigDecimal("2.50")))
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val singles = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(page)
        assertTrue(StartedApp.idleUntil { singles.getState().isButtonBetEnabled })
        singles.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        // The dialog follows the placement's reply, so the wait lasts until it is attached to the
        // page.
        assertTrue(StartedApp.idleUntil(100) { page.childFragmentManager.findFragmentByTag("IxriZaDialogFragment") != null })
        // Found under the IxriZa tag but cast to ReOfferDialogFragment.
        val dialog = page.childFragmentManager.findFragmentByTag("IxriZaDialogFragment") as ReOfferDialogFragment
        val viewModel = OpenedSlip.viewModel<IxriZaViewModel, _>(dialog)
        val context = dialog.requireContext()
        // Both streams are subscribed before the answers, so each event and each Dismiss is
        // recorded.
        val events = viewModel.events.test()
        val effects = viewModel.getStateProvider().viewEffects.test()

        val state = viewModel.getState()
        assertEquals(context.getString(R.string.odds_changed_message), state.title)
        // Shown to two places: the offered 2.0 reads 2.00, and the back end's price reads 2.10.
        assertEquals("2.00" to "2.10", state.oldOdds to state.newOdds)
        assertEquals(CurrencyFormatter.formatTwoPlaces(BigDecimal("2.50")), state.stakeValue)
        // The new winnings are 2.50 × 2.10 = 5.25, shown after the old winnings and a space.
        assertEquals(state.oldPotentialWinnings + " " + CurrencyFormatter.formatTwoPlaces(BigDecimal("5.25")), state.potentialWinnings)
        // Another change than the odds is told with the default message.
        val changed = ReOfferData(BetChangeType.SELECTION_CHANGED, BigDecimal("2.50"), newOdds = BigDecimal("2.20"), oldOdds = BigDecimal("2.40"),
            newPotentialWinnings = BigDecimal("5.50"), oldPotentialWinningsWithBonus = BigDecimal("6.00"), isFreebet = false,
            selectionInError = Selection(id = 90011, isLive = false, odds = 2.2))
        // Built from toArguments outside any dialog, so only the title chosen for
        // SELECTION_CHANGED is exercised.
        assertEquals(context.getString(R.string.default_message), IxriZaViewModel(context, SavedStateHandle(IxriZaViewModel.toArguments(changed))).getState().title)

        viewModel.confirmOffer()
        viewModel.declineOffer()
        // Waits for both Dismiss effects before either stream is read.
        StartedApp.idleUntil { effects.values().size == 2 }

        // Compared by class only, so what is checked is accept then refuse in that order, not the
        // payloads.
        assertEquals(listOf(ReOfferEvent.OnReOfferAccepted::class, ReOfferEvent.OnReOfferRefused::class), events.values().map { it::class })
        effects.assertValues(ReOfferNavigation.Dismiss, ReOfferNavigation.Dismiss)
    }
}
