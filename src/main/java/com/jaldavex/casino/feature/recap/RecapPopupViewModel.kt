/*
 * Reads the user session from saved state and turns it into formatted recap text once, at
 * construction, then publishes that text as view state. Log-on and log-out come from ISO date
 * parsing. The duration is parsed as a time of day. Amounts go through the currency formatter.
 * Resuming logs a screen view, and closing logs the logout and then sends a Dismiss effect.
 * createArguments builds an argument map under the same key the constructor reads.
 */
package com.jaldavex.casino.feature.recap

import casino.analytics.CasinoTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.category.GameCategory
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.casino.domain.model.PtUserSession
import app.format.CurrencyFormatter
import app.format.DateFormatter
import app.injection.factory.ViewModelAssistedFactory
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import resources.ResourceKeys

class RecapPopupViewModel(
    appContext: Context,
    dateHelper: DateFormatter,
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: CasinoTracker
) : FragmentBaseViewModel<RecapPopupViewState, RecapPopupAction>(appContext, RecapPopupViewState(), savedStateHandle) {

    /**
     * Throws a NullPointerException when the arguments lack a "userSession" entry.
     */
    private val userSession: PtUserSession = savedStateHandle.get<PtUserSession>("userSession")!!

    init {
        // A date that cannot be parsed falls back to the epoch, so the popup shows epoch values
        // instead of failing.
        val parseLogOnDate = dateHelper.parseIsoDate(userSession.logOnDate) ?: Date(0)
        val parseLogOutDate = dateHelper.parseIsoDate(userSession.logOutDate) ?: Date(0)
        // The session duration is parsed as a time of day so it can be shown with the time format
        val sessionDurationDate = try {
            // A leading minus is stripped, so "-01:30:00.0000" parses to 01:30 and then shows as
            // 01:30 in the time format.
            SimpleDateFormat("HH:mm:ss.SSSS", Locale.US).parse(userSession.sessionDuration.removePrefix("-"))!!
        } catch (e: ParseException) {
            Date(0)
        }
        val formatTime = SimpleDateFormat(getString(ResourceKeys.timeFormat), Locale.getDefault())
        val formatDate = SimpleDateFormat(getString(ResourceKeys.dateFormat), Locale.getDefault())
        updateState {
            copy(
                date = formatDate.format(parseLogOutDate),
                title = getStringFormatted(ResourceKeys.recapTitle, userSession.username),
                startHour = formatTime.format(parseLogOnDate),
                endHour = formatTime.format(parseLogOutDate),
                timeSpent = formatTime.format(sessionDurationDate),
                totalAmount = CurrencyFormatter.formatAmount(userSession.amountPlayed),
                gain = CurrencyFormatter.formatAmount(userSession.amountWon),
                loss = CurrencyFormatter.formatAmount(userSession.totalLoss)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackOpenScreenAndSubUniverse("Casino/Logout", GameCategory.CASINO)
    }

    /**
     * Logs the logout before emitting Dismiss; closing is left to whatever handles the effect.
     */
    fun onCloseClicked() {
        analyticsManager.trackLogout()
        sendEffect(RecapPopupAction.Dismiss)
    }

    interface Factory : ViewModelAssistedFactory<RecapPopupViewModel>

    companion object {
        fun createArguments(userSession: PtUserSession): Map<String, PtUserSession> =
            mapOf(
                "userSession" to userSession
            )
    }
}
