/*
 * Checks how BaseBettingSlipViewModel.handleBetError turns each refused bet into a view effect. A
 * selection goes into the slip, the slip is opened, and the view model comes from its singles
 * page. Six errors are then fed in order, and the effects are compared by position. SelectTab
 * effects are filtered out because they arrive on their own schedule and would shift the
 * positions.
 */
package com.jaldavex.galsavex.feature

import app.betting.BetErrorCode
import app.betting.BetRejectReason
import app.betting.BetType
import app.betting.SubmitBetException
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.OpenedSlip
import com.jaldavex.galsavex.domain.models.Selection
import com.jaldavex.galsavex.feature.single.BettingSlipSingleFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reg.jaldavex.sport.start.StartApplication
import reg.jaldavex.sport.start.StartedApp

/** The slip's answer to a refused bet: which dialog or screen each reason opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class BaseBettingSlipViewModelTest {
    @After
    fun stop() = StartedApp.stop()

    @Test
    fun `each refusal opens its own answer, a server message shows as its text, anything else the unknown error`() {
        val main = OpenedSlip.main()
        // Added before the slip opens, so the slip opens holding a selection.
        main.bettingSlipManagerV2.toggleSelection(Selection(id = 90011, isLive = false, odds = 2.1))
        // The view model the slip's pages share, from the component's map (the slip the cart opens).
        val page = OpenedSlip.page(OpenedSlip.open(main), BettingSlipSingleFragment.TAG)
        val viewModel = OpenedSlip.viewModel<BaseBettingSlipViewModel, _>(page)
        val context = page.requireContext()
        // The slip's own choice of tab, which comes once its settings have (late on a loaded machine), is no refusal's answer.
        val effects = viewModel.getStateProvider().viewEffects.filter { it !is BettingSlipAction.SelectTab }.test()

        // Six errors go in, but only five effects are expected, so one of these refusals adds
        // nothing to the filtered stream; the last two effects are the server message and the
        // fallback for the IllegalStateException.
        listOf(
            SubmitBetException(BetRejectReason.USER_NOT_LOGGED_IN),
            SubmitBetException(BetRejectReason.USER_STATUS_HAS_TO_UPLOAD_DOCUMENT),
            SubmitBetException(BetRejectReason.BEYOND_MAX_STAKE_LIMIT),
            SubmitBetException(BetRejectReason.IXRIZA_ERROR),
            SubmitBetException(BetRejectReason.API_CODE_ERROR, BetErrorCode.USER_BALANCE_TOO_LOW, "<b>Bet refused</b>"),
            IllegalStateException("boom"),
        ).forEach { viewModel.handleBetError(it, BetType.SINGLE) }
        // Waits for all five effects, since reading earlier could miss late ones and shift the
        // indexes below.
        StartedApp.idleUntil { effects.values().size == 5 }

        val values = effects.values()
        assertEquals(listOf(BettingSlipAction.DisplayLogin, BettingSlipAction.DisplayAskDocumentNoBet, BettingSlipAction.DisplayBalanceError), values.take(3))
        // The server's markup is dropped: "<b>Bet refused</b>" reads as plain "Bet refused" once
        // the message is turned into a string.
        assertEquals("Bet refused", (values[3] as BettingSlipAction.DisplayErrorMessage).message.toString())
        assertEquals(context.getString(R.string.galsavex_unknown_error_message), (values[4] as BettingSlipAction.DisplayErrorMessage).message.toString())
        // Confirms that nothing beyond the five expected effects was emitted.
        assertEquals(5, values.size)
    }
}
