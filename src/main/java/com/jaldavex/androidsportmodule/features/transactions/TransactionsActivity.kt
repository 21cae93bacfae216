/*
 * Opens the transactions web page in a WebViewActivity backed by the injected presenter, blocks
 * screenshots and logs a screen-open event on each resume. Injection precedes super.onCreate
 * because createViewModel reaches the lateinit presenter through the lazy holder.
 */
package com.jaldavex.androidsportmodule.features.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.sdk.extension.preventScreenshots
import sport.injection.activitySportInjector
import javax.inject.Inject

class TransactionsActivity : WebViewActivity() {

    @Inject
    lateinit var transactionsViewModel: TransactionsViewModel

    /**
     * Fixed at true, so needsUrlOverride always reports true here, unlike the withdraw screens
     * whose flag stays false.
     */
    private val backEnabled: Boolean = true

    override val needsUrlOverride: Boolean get() = backEnabled

    private val viewModelLazy: Lazy<TransactionsViewModel> = lazy { transactionsViewModel }

    override fun createViewModel(): SportWebViewPresenter {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, so one visit can log
        // several opens.
        analyticsManager.trackOpenScreen("MyAccount/Transactions")
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, TransactionsActivity::class.java)
        }
    }
}
