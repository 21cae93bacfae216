/*
 * Shows the user's bonuses in a list and lets them choose one before going to deposit. The list
 * comes from the `distinctBonuses` stream of `BonusSelectionStore`, arrives on the main thread,
 * and is pushed into the adapter. Row callbacks either record the chosen bonus on the store or
 * open the terms screen for a bonus. The validate button calls `selectBonus` and, on success,
 * routes to deposit with the stored `selectedBonus`. Bonus loading is started in `onResume` and
 * disposed in `onPause`, so it runs only while the screen is in the foreground.
 */
package com.jaldavex.androidsportmodule.features.bonus

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging2.Logger
import app.res.LayoutIds
import app.res.ViewIds
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.widget.RoundedButton
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import com.jaldavex.user.domain.bonus.Bonus
import io.reactivex.android.schedulers.AndroidSchedulers
import sport.injection.activitySportInjector

class BonusListActivity : LocaleWrappingActivity(LayoutIds.activityBonusList), BonusActionListener, ToolbarHost {

    /**
     * Set by the injector in `onCreate`; reading any of these before `injectBonusListActivity`
     * runs throws `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: BonusSelectionStore
    lateinit var navigator: AppNavigator
    lateinit var exceptionLogger: Logger
    /**
     * Built on first use in `setupRecyclerView` with the activity passed in, so one adapter
     * instance lives as long as the activity.
     */
    private val adapter by lazy { BonusAdapter(this) }

    override fun getToolbar(): JaldavexToolbar =
        findViewById<View>(ViewIds.toolbar) as JaldavexToolbar

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, BonusListActivity::class.java)
        }
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(ViewIds.bonusRecyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.bonusRecyclerView).adapter = adapter
    }

    private fun setupValidateButton() {
        // The button stays in its loading state until the success or error callback stops it. Each
        // click starts its own request, and every request is bound to the lifecycle.
        findViewById<RoundedButton>(ViewIds.buttonValidate).setOnClickListener {
            findViewById<RoundedButton>(ViewIds.buttonValidate).startLoading()
            viewModel.selectBonus()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe({ onValidateSuccess() },
                            { e -> onValidateError(e) })
                    .discardDisposable()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 36 with `RESULT_OK` is handled: the store is refreshed and the screen
        // closes. Any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 36) {
            viewModel.refreshBonuses()
            finish()
        }
    }

    private fun onValidateSuccess() {
        findViewById<RoundedButton>(ViewIds.buttonValidate).stopLoading()
        // Routes with whatever `onBonusSelected` last stored, read when the request succeeds
        // rather than when the button was clicked.
        navigator.routeToDeposit(this, viewModel.selectedBonus)
    }

    private fun onValidateError(e: Throwable) {
        findViewById<RoundedButton>(ViewIds.buttonValidate).stopLoading()
        // The error is only logged; resetting the button lets the user retry.
        exceptionLogger.log(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the setup calls and the subscription below, because they read
        // `viewModel`.
        activitySportInjector().injectBonusListActivity(this)

        setupRecyclerView()
        setupValidateButton()

        // Subscribed once per `onCreate`; each emitted list replaces the adapter contents on the
        // main thread.
        viewModel.distinctBonuses
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe { bonuses -> onBonusesChanged(bonuses) }
                .discardDisposable()
    }

    override fun onDestroy() {
        // Detaches the adapter from the `RecyclerView` before the base teardown runs.
        findViewById<RecyclerView>(ViewIds.bonusRecyclerView).adapter = null
        super.onDestroy()
    }

    override fun onPause() {
        // Pairs with `observeBonuses` in `onResume`, so loading stops whenever the screen leaves
        // the foreground.
        viewModel.dispose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.observeBonuses()
    }

    private fun onBonusesChanged(bonuses: List<Bonus>) {
        adapter.setBonuses(bonuses)
    }

    override fun onBonusSelected(bonus: Bonus) {
        viewModel.selectedBonus = bonus
    }

    override fun onBonusRemoved(bonus: Bonus) {
        navigator.goToBonusTermsAndConditions(this, bonus)
    }
}
