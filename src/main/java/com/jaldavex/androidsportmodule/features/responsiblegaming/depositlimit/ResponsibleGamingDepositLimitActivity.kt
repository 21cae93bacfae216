/*
 * Starts and hosts the deposit limit web screen, handing the injected DepositLimitViewModel to
 * AccountStatusBaseActivity as its presenter.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusBaseActivity
import sport.injection.activitySportInjector
import javax.inject.Inject

class ResponsibleGamingDepositLimitActivity : AccountStatusBaseActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, ResponsibleGamingDepositLimitActivity::class.java)
    }

    @Inject
    lateinit var responsibleGamingDepositLimitViewModel: DepositLimitViewModel
    /**
     * The first read caches the injected presenter, so later createViewModel calls get the same
     * instance; a read before injection throws, and lazy retries rather than storing that failure.
     */
    private val lazyWebViewModel = lazy { responsibleGamingDepositLimitViewModel }

    override fun createViewModel(): SportWebViewPresenter = lazyWebViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
    }
}
