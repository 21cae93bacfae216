/*
 * Shows a dismissable dialog that explains cash-out, with a single negative button. After
 * injection, it shows the app message and then binds the injected view model's market state and
 * explanation state to two views in the layout. contentLayoutRes supplies that layout, and every
 * resume reports a tracking event through the view model.
 */
package com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.cashout.CashoutExplainViewModel
import com.jaldavex.evtavio.ui.view.EvtavioMarketView
import com.jaldavex.evtavio.ui.view.EvtavioSingleReportView
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.message.AppMessageData
import sport.injection.activitySportInjector
import javax.inject.Inject
import message.MessageType
import sportmodule.R

class CashoutInfoDialogActivity : AnimatedResizeDialogActivity() {
    @Inject
    lateinit var viewModel : CashoutExplainViewModel

    companion object CashoutInfoDialogActivityIntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, CashoutInfoDialogActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is read below, because the lateinit property would otherwise
        // throw.
        activitySportInjector().injectCashoutInfoDialogActivity(this)
        showAppMessage(
            AppMessageData(
                negativeBtnText = getString(R.string.cashoutInfoNegativeButton),
                buttonsWidthFormat = MessageType.ONLY_NEGATIVE,
                dismissable = true
            )
        )
        findViewById<EvtavioMarketView>(R.id.cashoutEvtavioSelectionNoTitle).viewState = viewModel.marketView
        findViewById<EvtavioSingleReportView>(R.id.cashoutExplainRecyclerView).viewState = viewModel.explainState
    }

    override val contentLayoutRes get() = R.layout.activityCashoutInfoDialog

    override fun onResume() {
        super.onResume()
        // This fires on each resume, so returning to the dialog from the background counts again.
        viewModel.trackExplainClick()
    }
}
