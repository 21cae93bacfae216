/*
 * Starts and hosts the self-exclusion web screen; onCreate injects a SelfExclusionViewModel, which
 * createViewModel hands to AccountStatusBaseActivity. createIntent builds the explicit Intent that
 * launches it.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusBaseActivity
import sport.injection.activitySportInjector
import javax.inject.Inject

class ResponsibleGamingSelfExclusionActivity : AccountStatusBaseActivity() {
    companion object {
        fun createIntent(context: Context) =
            Intent(context, ResponsibleGamingSelfExclusionActivity::class.java)
    }

    @Inject
    lateinit var responsibleGamingSelfExclusionViewModel: SelfExclusionViewModel
    private val lazyWebViewModel = lazy { responsibleGamingSelfExclusionViewModel }

    override fun createViewModel(): SportWebViewPresenter = lazyWebViewModel.value

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must precede super.onCreate: the lateinit field behind lazyWebViewModel is unset until
        // this call, so any createViewModel call during base creation would throw.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)
    }
}
