package com.jaldavex.casino.feature.recap

import account.ErrorCode
import account.UserLoggedIn
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.casino.CasinoApiClient
import app.casino.CasinoGameRepository
import app.format.CurrencyStore
import app.format.DateFormatter
import backend.server.StandInBackend
import casino.analytics.CasinoTracker
import com.jaldavex.sdk.secure.ProtectedPropertyJson
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.user.User
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The casino recap at logout: the player's casino session read from the stand-in back end, shown
 * as the pop-up's dates, times and amounts; closing it dismisses the pop-up.
 */
@RunWith(RobolectricTestRunner::class)
class RecapPopupViewModelTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInBackend()
    }

    @Test
    fun `the casino session is shown and closing dismisses the pop-up`() {
        val retrofit = backend.loggedIn()
        val users = UserSessionManager(CurrencyStore(), backend.tokens())
        users.setSession(UserLoggedIn(User(1L, ProtectedPropertyJson("tester"), ProtectedPropertyJson(null), "T", "EUR", false, "", ErrorCode.OK)))
        val session = CasinoGameRepository(CasinoApiClient(retrofit, retrofit, users)) { false }.getSession().blockingGet()
        val viewModel = RecapPopupViewModel(
            RuntimeEnvironment.getApplication(), DateFormatter(emptyMap()),
            SavedStateHandle(RecapPopupViewModel.createArguments(session)), CasinoTracker(emptySet()),
        )
        val effects = viewModel.getStateProvider().viewEffects.test()

        viewModel.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RecapPopupViewState("01/05/2030", "Session of tester", "18:00:00", "19:30:15", "01:30:15", "€40.00", "€25.50", "€14.50"), viewModel.getState())
        effects.assertValues(RecapPopupAction.Dismiss)
    }
}
