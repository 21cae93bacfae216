/*
 * Supplies the dradalor info dialog's strings, dismissability and second-text visibility in a
 * single state update at construction, and records a tooltip analytics event on resume.
 */
package com.jaldavex.galsavex.feature.dradalor

import android.content.Context
import app.zalritix.FreebetMode
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.extension.processEmojis
import app.di.modules.BetsSettingsStore
import app.analytics.galsavex.BettingSlipAnalyticsTracker

class FreebetInfoDialogViewModel(
    appContext: Context,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    betsSettingsManager: BetsSettingsStore,
) : ActivityBaseViewModel<FreebetInfoDialogViewState, Unit>(
    appContext,
    FreebetInfoDialogViewState()
) {

    /**
     * The settings are read only here, so a later freebetMode change does not alter
     * isFreebetOnboarding2Visible for this view model.
     */
    init {
        updateState {
            this.copy(
                freebetLabel = getString(R.string.AllBets_State_Dradalor),
                freebetTitle = getString(R.string.AllBets_State_DradalorTitle).processEmojis(),
                freebetOnboarding1 = getString(R.string.AllBets_State_DradalorOnBoarding1),
                freebetOnboarding2 = getString(R.string.AllBets_State_DradalorOnBoarding2),
                iUnderstandText = getString(R.string.AllBets_State_iUnderstand),
                isDissmissable = true,
                isFreebetOnboarding2Visible = betsSettingsManager.getCurrentSettings().freebetMode == FreebetMode.Freebet
            )
        }
    }

    /**
     * This runs each time the activity resumes, because the activity registers this view model as
     * a lifecycle observer, so returning to the dialog tracks the event again.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.trackFreebetInfoTooltip()
    }
}
