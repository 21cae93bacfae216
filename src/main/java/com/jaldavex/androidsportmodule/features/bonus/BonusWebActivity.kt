/*
 * Web-based bonuses page built on `WebViewActivity`, using the injected `BonusesWebView` as its
 * presenter. As fragments attach, the deposit amount dialog gets this activity as its completion
 * listener, and the deposit-failure message dialog gets a negative action that closes the screen.
 * A completed deposit also closes the screen. Each resume records a page view, and screenshots are
 * blocked once the activity is created.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewActivity
import com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositCompletionListener
import com.jaldavex.androidusermodule.android.message.BaseMessageDialog
import com.jaldavex.sdk.extension.preventScreenshots
import sport.injection.activitySportInjector

class BonusWebActivity : WebViewActivity(), DepositCompletionListener {

    lateinit var bonusWebViewModel: BonusesWebView

    /**
     * The lazy wrapper returns the injected instance, so it must not be read before `inject` runs
     * in `onCreate`.
     */
    private val webViewModel: BonusesWebView by lazy { bonusWebViewModel }

    private var depositPending = false

    /**
     * In-app navigation follows `depositPending`, which starts false.
     */
    override val inAppNavigationEnabled: Boolean
        get() = depositPending

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BonusWebActivity::class.java)
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // The listener is wired at attach time, so dialogs that are recreated and re-attached are
        // wired again as well.
        if (fragment is DepositAmountDialog) {
            fragment.listener = this
        } else if (fragment is BaseMessageDialog) {
            when (fragment.tag) {
                "BonusDepositFailureDialogTag" -> fragment.negativeCallback = { finish() }
            }
        }
    }

    override val needsUrlOverride: Boolean
        get() = true

    override fun createViewModel(): SportWebViewPresenter {
        return webViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so `bonusWebViewModel` is already set if the
        // base class calls `createViewModel` during its own `onCreate`.
        activitySportInjector().inject(this)
        super.onCreate(savedInstanceState)

        preventScreenshots()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on the first
        // display.
        bonusWebViewModel.trackBonusesPage()
    }

    override fun onDepositCompleted() {
        finish()
    }
}
