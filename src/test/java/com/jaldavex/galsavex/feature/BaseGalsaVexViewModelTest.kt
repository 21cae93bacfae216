package com.jaldavex.galsavex.feature

import android.os.Looper
import app.betting.BetErrorCode
import app.betting.BetRejectReason
import app.betting.BetType
import app.betting.SubmitBetException
import app.format.HtmlUtils
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.VibrationController
import backend.server.StandInBackend
import com.jaldavex.galsavex.R
import com.jaldavex.galsavex.Slip
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The slip's answer to a refused bet: which dialog or screen each reason opens. */
@RunWith(RobolectricTestRunner::class)
class BaseGalsaVexViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `each refusal opens its own answer, a server message shows as its text, anything else the unknown error`() {
        val context = RuntimeEnvironment.getApplication()
        val slip = Slip(backend, context)
        val viewModel = BaseGalsaVexViewModel(
            context, slip.analytics, slip.balance, slip.manager, slip.validator,
            Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null }), slip.missions, slip.regulation,
            VibrationController(context), HtmlUtils(),
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        listOf(
            SubmitBetException(BetRejectReason.USER_NOT_LOGGED_IN),
            SubmitBetException(BetRejectReason.USER_STATUS_HAS_TO_UPLOAD_DOCUMENT),
            SubmitBetException(BetRejectReason.BEYOND_MAX_STAKE_LIMIT),
            SubmitBetException(BetRejectReason.IXRIZA_ERROR),
            SubmitBetException(BetRejectReason.API_CODE_ERROR, BetErrorCode.USER_BALANCE_TOO_LOW, "<b>Bet refused</b>"),
            IllegalStateException("boom"),
        ).forEach { viewModel.handleBetError(it, BetType.SINGLE) }
        shadowOf(Looper.getMainLooper()).idle()

        val values = effects.values()
        assertEquals(listOf(GalsaVexAction.DisplayLogin, GalsaVexAction.DisplayAskDocumentNoBet, GalsaVexAction.DisplayBalanceError), values.take(3))
        assertEquals("Bet refused", (values[3] as GalsaVexAction.DisplayErrorMessage).message.toString())
        assertEquals(context.getString(R.string.galsavex_unknown_error_message), (values[4] as GalsaVexAction.DisplayErrorMessage).message.toString())
        assertEquals(5, values.size)
    }
}
