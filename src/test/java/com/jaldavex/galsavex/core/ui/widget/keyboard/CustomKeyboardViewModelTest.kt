package com.jaldavex.galsavex.core.ui.widget.keyboard

import android.os.Looper
import app.betting.SelectionStake
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import com.jaldavex.galsavex.feature.single.BettingSlipSingleViewModel
import galsavex.binding.BettingSlipFreebetBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp
import java.math.BigDecimal

/** The stake keyboard: its keys, and the suggested stakes (the app's predefined ones, completed by the user's usual stakes, and the balance). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class CustomKeyboardViewModelTest {
    @After
    fun stop() = StartedApp.stop()


    /**
     * The keyboard of the single tab of the slip the cart opens its view model as the component injects it, once the page
     * has shown it for its focused stake field (that binding loads the stakes and focuses the field itself).
     */
    private fun keyboard(): CustomKeyboardViewModel {
        val main = OpenedSlip.main()
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val keyboard = BettingSlipFreebetBinding.bind(page.requireView()).keyboard
        assertTrue(StartedApp.idleUntil { keyboard.isKeyboardVisible() })
        return keyboard.viewModel
    }

    @Test
    fun `keys insert digits and the separator, delete and validate`() {
        val keyboard = keyboard().apply { updateDecimalSeparator() }
        val effects = keyboard.getStateProvider().viewEffects.test()

        keyboard.onDigitClicked(7)
        keyboard.onDecimalSeparatorClicked()
        keyboard.onBackspaceClicked()
        keyboard.onValidateClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // The keyboard's first four answers (the focus then brings the next field's stakes).
        assertEquals(listOf(CustomKeyboardEffect.InsertText("7"), CustomKeyboardEffect.InsertText("."), CustomKeyboardEffect.DeleteEffect, CustomKeyboardEffect.FocusEffect), effects.values().take(4))
    }

    @Test
    fun `usual stakes replace predefined ones, the balance comes fourth once logged in, and an empty slot does nothing`() {
        val loggedOut = keyboard()
        val effects = loggedOut.getStateProvider().viewEffects.test()
        loggedOut.loadSuggestedStakes("single_bet")
        loggedOut.onSuggestedStakeClicked(3)
        loggedOut.onSuggestedStakeClicked(2)
        StartedApp.idleUntil { effects.values().size == 2 }
        // The app's predefined stakes (JaldavexRegApplication), no balance while logged out.
        effects.assertValues(CustomKeyboardEffect.LoadSuggestedStakes(listOf(1.0, 2.0, 5.0, 0.0)), CustomKeyboardEffect.InsertStake(5.0))
        assertEquals(SelectionStake.SELECTION_STAKE3, loggedOut.selectedStakeType)

        // Singles placed at 10.00, 10.00 and 2.00 make the user's usual stakes.
        val main = OpenedSlip.main()
        OpenedSlip.logIn()
        main.bettingSlipManagerV2.clearSelections()
        listOf(Triple(90011L, 2.1, "10.00"), Triple(90012L, 3.3, "10.00"), Triple(90013L, 3.6, "2.00"))
            .forEach { (id, odds, stake) -> main.bettingSlipManagerV2.toggleSelection(Selection(id = id, isLive = false, odds = odds, stake = BigDecimal(stake))) }
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val singles = OpenedSlip.viewModel<BettingSlipSingleViewModel, _>(page)
        assertTrue(StartedApp.idleUntil { singles.getState().isButtonBetEnabled })
        singles.setStakeSelection(SelectionStake.SELECTION_STAKE1)
        assertTrue(StartedApp.idleUntil(100) { page.childFragmentManager.findFragmentByTag("GalsaVexRecapDialogFragment") != null })

        val loggedIn = BettingSlipFreebetBinding.bind(page.requireView()).keyboard.viewModel
        // The usual stakes first, then the balance left (100.00 less 22.00).
        assertTrue(StartedApp.idleUntil { loggedIn.loadSuggestedStakes("single_bet"); loggedIn.stakes == listOf(2.0, 5.0, 10.0, 78.0) })
    }
}
