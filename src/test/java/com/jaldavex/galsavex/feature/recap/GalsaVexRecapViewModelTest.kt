package com.jaldavex.galsavex.feature.recap

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.betting.BetLiveFilter
import app.betting.BetType
import com.jaldavex.galsavex.domain.models.GalsaVexRecap
import com.jaldavex.galsavex.domain.models.Selection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The recap of placed singles: shared as one bet each, and its three buttons. */
@RunWith(RobolectricTestRunner::class)
class GalsaVexRecapViewModelTest {

    @Test
    fun `placed singles are shared one bet each, and the buttons tell dismiss, retry and close`() {
        val infos = listOf(
            GalsaVexBetInfos(odds = 2.1, stake = 10.0, potentialWinnings = 21.0, selectionName = "Northbury"),
            GalsaVexBetInfos(odds = 3.3, stake = 5.0, potentialWinnings = 16.5, selectionName = "Draw"),
        )
        val recap = GalsaVexRecap(
            BetType.SINGLES, listOf(Selection(id = 90011, isLive = false, odds = 2.1)), BigDecimal.ZERO, infos,
            BigDecimal("15.00"), BigDecimal("37.50"), BetLiveFilter.TYPE_PRELIVE, isCashout = false, sportName = null,
            isDradalor = false, hasSetAutoAccept = false, isChallengeEligible = false,
        )
        val viewModel = GalsaVexRecapViewModel(RuntimeEnvironment.getApplication(), {}, SavedStateHandle(GalsaVexRecapViewModel.createArguments(recap.fromGalsaVexRecap())))
        val shares = viewModel.getStateProvider().viewEffects.test()
        val buttons = viewModel.effects.test()

        viewModel.subscribeShareClicks(io.reactivex.Observable.just(Unit))
        repeat(500) { if (shares.values().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        viewModel.emitFirstEvent()
        viewModel.emitSecondEvent()
        viewModel.emitThirdEvent()
        shadowOf(Looper.getMainLooper()).idle()

        val shared = (shares.values().single() as BetRecapNavigation.GoToShare).betList
        assertEquals(2, shared.size)
        assertEquals(BigDecimal("37.50"), viewModel.getState().betRecap.amount)
        buttons.assertValues(BetRecapEvent.Dismiss, BetRecapEvent.Retry, BetRecapEvent.Close)
    }
}
