/*
 * Shows the responsible-gaming wagering-limit web page in an account-status screen.
 * createViewModel reads the lateinit presenter through a lazy holder, so it would throw if called
 * before injection; onCreate therefore injects first.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusBaseActivity
import sport.injection.activitySportInjector
import javax.inject.Inject

class ResponsibleGamingWageringLimitActivity : AccountStatusBaseActivity() {

    @Inject
    lateinit var responsibleGamingWageringLimitViewModel: ResponsibleGamingWageringLimitViewModel

    /**
     * Caches the injected instance on first read; a read before injection throws
     * UninitializedPropertyAccessException.
     */
    private val viewModelLazy = lazy { responsibleGamingWageringLimitViewModel }

    override fun createViewModel(): SportWebViewPresenter = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the @Inject field before super.onCreate runs any base setup.
        activitySportInjector().injectResponsibleGamingWageringLimitActivity(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, ResponsibleGamingWageringLimitActivity::class.java)
        }
    }
}
