package com.jaldavex.galsavex.core.ui.widget.keyboard

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import app.betting.BetTypeValues
import app.betting.SelectionStake
import app.injection2.StakeCache
import app.injection2.SuggestedStakeSerializer
import app.injection2.SuggestedStakeStorage
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.ui2.VibrationController
import backend.server.StandInBackend
import com.jaldavex.galsavex.Slip
import com.jaldavex.galsavex.domain.PredefinedStakesProvider
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.domain.user.User
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** The stake keyboard: its keys, and the suggested stakes (the app's predefined ones, completed by the user's usual stakes, and the balance). */
@RunWith(RobolectricTestRunner::class)
class CustomKeyboardViewModelTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val slip by lazy { Slip(backend, context) }

    private fun keyboard(): CustomKeyboardViewModel {
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val storage = SuggestedStakeStorage(SharedPrefsStore(context), SuggestedStakeSerializer(Moshi.Builder().build(), logger), StakeCache())
        storage.addStakes(listOf(BigDecimal("10.00"), BigDecimal("10.00"), BigDecimal("2.00")), "single_bet")
        // The predefined stakes the application gives (JaldavexRegApplication).
        val predefined = PredefinedStakesProvider(BetTypeValues.Builder().withSingleBet(1.0, 2.0, 5.0).withMultipleLiveBet(1.0, 2.0, 5.0).withSystemBet(1.0, 2.0, 5.0).build())
        return CustomKeyboardViewModel(slip.session, slip.balance, SuggestedStakesManager(storage, predefined), VibrationController(context))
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

        effects.assertValues(CustomKeyboardEffect.InsertText("7"), CustomKeyboardEffect.InsertText("."), CustomKeyboardEffect.DeleteEffect, CustomKeyboardEffect.FocusEffect)
    }

    @Test
    fun `a usual stake replaces a predefined one, the balance comes fourth once logged in, and an empty slot does nothing`() {
        val loggedOut = keyboard()
        val effects = loggedOut.getStateProvider().viewEffects.test()
        loggedOut.loadSuggestedStakes("single_bet")
        loggedOut.onSuggestedStakeClicked(3)
        loggedOut.onSuggestedStakeClicked(2)
        shadowOf(Looper.getMainLooper()).idle()
        effects.assertValues(CustomKeyboardEffect.LoadSuggestedStakes(listOf(2.0, 5.0, 10.0, 0.0)), CustomKeyboardEffect.InsertStake(10.0))
        assertEquals(SelectionStake.SELECTION_STAKE3, loggedOut.selectedStakeType)

        slip.session.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "Tester", "EUR", false, "", ErrorCode.OK)))
        slip.balance.refreshCompletable(true).blockingAwait()
        val loggedIn = keyboard().apply { loadSuggestedStakes("single_bet") }
        assertEquals(listOf(2.0, 5.0, 10.0, 100.0), loggedIn.stakes)
    }
}
