/*
 * Hosts the mailbox web page in the shared web view activity. An injected mailbox view model
 * serves as its presenter, screenshots are blocked, and the screen is tracked on every resume.
 */
package com.jaldavex.androidsportmodule.features.mailbox

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.sdk.extension.preventScreenshots
import sport.injection.activitySportInjector
import javax.inject.Inject

class MailBoxActivity : WebViewActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MailBoxActivity::class.java)
        }
    }

    @Inject
    lateinit var mailboxViewModel: MailBoxViewModel

    override val needsUrlOverride = true

    private val viewModel: SportWebViewPresenter by lazy {
        mailboxViewModel
    }

    override fun createViewModel(): WebViewHost = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mailboxViewModel is already set if the base
        // class calls createViewModel during creation.
        activitySportInjector().injectMailBoxActivity(this)
        super.onCreate(savedInstanceState)
        preventScreenshots()
    }

    override fun onResume() {
        super.onResume()

        mailboxViewModel.trackMailboxScreen()
    }
}
