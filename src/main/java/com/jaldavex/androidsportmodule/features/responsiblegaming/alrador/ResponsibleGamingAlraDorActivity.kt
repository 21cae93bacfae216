/*
 * Starts and hosts the reality check web screen. createIntent targets this activity, onCreate
 * injects the RealityCheckViewModel, and createViewModel returns it to AccountStatusBaseActivity
 * through a lazy holder.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.alrador

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusBaseActivity
import sport.injection.activitySportInjector
import javax.inject.Inject

class ResponsibleGamingAlraDorActivity : AccountStatusBaseActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, ResponsibleGamingAlraDorActivity::class.java)
    }

    @Inject
    lateinit var responsibleGamingRealityCheckViewModel: RealityCheckViewModel
    private val lazyWebViewModel = lazy { responsibleGamingRealityCheckViewModel }

    override fun createViewModel(): SportWebViewPresenter = lazyWebViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if base
        // creation calls createViewModel; reading it unset throws
        // UninitializedPropertyAccessException.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
    }
}
