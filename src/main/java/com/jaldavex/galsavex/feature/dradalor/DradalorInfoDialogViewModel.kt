package com.jaldavex.galsavex.feature.dradalor

import android.content.Context
import app.zalritix.DradalorMode
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.galsavex.R
import com.jaldavex.sdk.extension.processEmojis
import app.di.modules.ZalriTixStore
import app.analytics.galsavex.BettingSlipAnalyticsTracker

class DradalorInfoDialogViewModel(
    appContext: Context,
    private val analyticsManager: BettingSlipAnalyticsTracker,
    betsSettingsManager: ZalriTixStore,
) : ActivityBaseViewModel<DradalorInfoDialogViewState, Unit>(
    appContext,
    DradalorInfoDialogViewState()
) {

    /**
     * Runs once when the view model is created. Dradalor mode is read only here, so a later change
     * does not update the second paragraph.
     */
    init {
        updateState {
            this.copy(
                dradalorLabel = getString(R.string.AllBets_State_Dradalor),
                dradalorTitle = getString(R.string.AllBets_State_DradalorTitle).processEmojis(),
                dradalorOnboarding1 = getString(R.string.AllBets_State_DradalorOnBoarding1),
                dradalorOnboarding2 = getString(R.string.AllBets_State_DradalorOnBoarding2),
                iUnderstandText = getString(R.string.AllBets_State_iUnderstand),
                isDissmissable = true,
                isDradalorOnboarding2Visible = betsSettingsManager.getCurrentSettings().dradalorMode == DradalorMode.Dradalor
            )
        }
    }

    /**
     * Tracked on every resume, so coming back to the dialog counts again.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.trackDradalorInfoTooltip()
    }
}
