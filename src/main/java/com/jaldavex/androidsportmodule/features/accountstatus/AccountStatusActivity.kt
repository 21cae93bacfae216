/*
 * Shows the account status web page with an injected presenter as host, blocks screenshots and
 * reports a screen view on every resume.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.sdk.extension.preventScreenshots
import javax.inject.Inject
import sport.injection.activitySportInjector

class AccountStatusActivity : AccountStatusBaseActivity() {

    @Inject
    lateinit var accountStatusViewModel: AccountStatusViewModel

    /**
     * Reads the injected field on first use, so nothing may touch it before inject() runs.
     */
    private val viewModel: SportWebViewPresenter by lazy { accountStatusViewModel }

    override fun createViewModel(): WebViewHost = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit field is already set during base setup.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.trackOpenScreen("MyAccount/Status")
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AccountStatusActivity::class.java)
    }
}
