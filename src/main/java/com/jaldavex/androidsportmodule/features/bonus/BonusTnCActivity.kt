/*
 * Loads the terms text for one bonus and renders it as HTML in a `WebView`. The bonus travels in
 * the "BONUS" intent extra written by `createIntent`. `onCreate` passes it to
 * `BonusTncLoader.getTnc`. On success the progress bar is hidden and the text is loaded into the
 * `WebView`; on failure the screen simply closes.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import app.res.LayoutIds
import app.res.ViewIds
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.makeGone as gone
import com.jaldavex.sdk.extension.loadHtml
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import com.jaldavex.user.domain.bonus.Bonus
import com.jaldavex.user.domain.bonus.BonusTnC
import io.reactivex.android.schedulers.AndroidSchedulers
import sport.injection.activitySportInjector

class BonusTnCActivity : LocaleWrappingActivity(LayoutIds.activityBonusTnc), ToolbarHost {

    lateinit var viewModel: BonusTncLoader

    override fun getToolbar(): JaldavexToolbar =
        findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

    companion object {
        fun createIntent(context: Context, bonus: Bonus): Intent {
            val intent = Intent(context, BonusTnCActivity::class.java)
            // The key must match the one read in `onCreate`.
            intent.putExtra("BONUS", bonus)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activitySportInjector().inject(this)

        // The `!!` throws `NullPointerException` if the activity is started without this extra.
        val bonus = intent.getParcelableExtra<Bonus>("BONUS")!!

        // A single lifecycle-bound request; both callbacks run on the main thread, so they can
        // touch views.
        viewModel.getTnc(bonus)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe({ bonusTnC -> onTermsLoaded(bonusTnC) },
                        { e -> onTermsError(e) })
                .discardDisposable()
    }

    private fun onTermsLoaded(bonusTnC: BonusTnC) {
        findViewById<ProgressBar>(ViewIds.activity_bonus_tnc_loader).gone()
        findViewById<WebView>(ViewIds.activity_bonus_tnc_webview).loadHtml(bonusTnC.text)
    }

    private fun onTermsError(e: Throwable?) {
        findViewById<ProgressBar>(ViewIds.activity_bonus_tnc_loader).gone()
        // Nothing is shown to the user on failure; the screen just closes and the error is
        // dropped.
        finish()
    }

    override fun onDestroy() {
        // Destroys the `WebView` before the base teardown runs.
        findViewById<WebView>(ViewIds.activity_bonus_tnc_webview).destroy()
        super.onDestroy()
    }
}
