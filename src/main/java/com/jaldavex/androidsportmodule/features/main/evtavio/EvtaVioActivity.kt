/*
 * Hosts the bets screen. onCreate sets the layout and runs injection. It then builds a
 * MyBetsBackToTopFragment from the tab and optional bet id carried in the launch intent, and adds
 * it only on first creation. The cart button is shown once in onCreate when the regulation
 * behaviour has no betting-slip tabs experience. With that experience, the cart stream in onResume
 * shows or hides the button by item count. onStart polls the betting slip through the V2 or V1
 * manager, chosen by feature flag. Every subscription is bound to the lifecycle, and callers
 * should build the launch intent with createIntent.
 */
package com.jaldavex.androidsportmodule.features.main.evtavio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import galsavex.BettingSlipManager
import app.galsavex.BettingSlipCartProvider
import carthost.CartHost
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.galsavex.domain.BettingSlipManager as BettingSlipManagerV2
import com.jaldavex.sdk.extension.commitForActivity
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sport.ui.widget.CartButton
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import app.meldalio.FeatureFlipRegistry
import sport.injection.activitySportInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import betting.live.MatchState as MyBetsFilter
import regulation.RegulationBehavior
import sportmodule.R

class EvtaVioActivity : LocaleWrappingActivity(), CartHost, ToolbarHost {

    /**
     * Lazy, so the extra is read from the launch intent the first time onCreate needs it, not at
     * construction.
     */
    private val selectedMyBetsTab: MyBetsFilter by lazy {
        // The cast throws if the extra is absent, so every launch has to set "SelectedEvtaVioTab",
        // as createIntent does.
        intent.getSerializableExtra("SelectedEvtaVioTab") as MyBetsFilter
    }

    /**
     * A null result is passed to the fragment unchanged, meaning no specific bet should be
     * displayed.
     */
    private val displayedMyBetsBet: Long? by lazy {
        // -1 means that no bet was passed
        intent.getLongExtra("DisplayedEvtaVioBet", -1L).takeUnless { it == -1L }
    }

    override fun showCartButton() {
        findViewById<CartButton>(R.id.cart_button).show()
    }

    override fun hideCartButton() {
        findViewById<CartButton>(R.id.cart_button).hide()
    }

    /**
     * Finishing directly skips popping the back-stacked fragment. Without this, the first back
     * press would leave an empty container. Passing zero to both transition arguments removes the
     * exit animation.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var bettingSlipManagerV1: BettingSlipManager

    @Inject
    lateinit var bettingSlipManagerV2: BettingSlipManagerV2

    @Inject
    lateinit var transientAppMessageHandler: AppMessageHandler

    @Inject
    lateinit var featureFlipManager: FeatureFlipRegistry

    @Inject
    lateinit var bettingSlipRegulationBehavior: RegulationBehavior

    @Inject
    lateinit var myBetsCartViewModel: BettingSlipCartProvider

    override val cartViewModel: BettingSlipCartProvider
        get() = myBetsCartViewModel

    /**
     * The cast throws if the view with this id is missing or is not a JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById<android.view.View>(R.id.evtaVioToolbar) as JaldavexToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activityEvtaVio)
        // Injection runs before any injected field is read below, such as navigator and
        // bettingSlipRegulationBehavior.
        activitySportInjector().injectMyBetsActivity(this)

        val myBetsFragment = MyBetsBackToTopFragment.newInstance(selectedMyBetsTab, displayedMyBetsBet)
        // With the tabs experience, visibility is left alone here and decided later by the cart
        // count in onResume.
        if (!bettingSlipRegulationBehavior.hasBettingSlipTabsExperience) {
            showCartButton()
        }

        findViewById<CartButton>(R.id.cart_button).setOnClickListener {
            navigator.goToBettingSlip(this)
        }

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would duplicate it. In that case the instance built above is simply dropped.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_content, myBetsFragment, "EvtaVioFragment")
                .addToBackStack("SportEvtaVioFragment")
                .commitForActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()

        transientAppMessageHandler.attachActivity(this)
        cartViewModel.cartStream
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe {
                // For example, a count of 0 hides the button and a count of 3 shows it. Without
                // the tabs experience, only the cart contents are refreshed.
                if (bettingSlipRegulationBehavior.hasBettingSlipTabsExperience) {
                    if (it.count == 0) hideCartButton() else showCartButton()
                }
                findViewById<CartButton>(R.id.cart_button).updateCart(it)
            }
            .discardDisposable()
    }

    override fun onStart() {
        super.onStart()
        // The flag is checked on every start, so a change applies from the next onStart, and only
        // one manager polls at a time.
        if (featureFlipManager.bettingSlipV2FrontEnabledFeature.isEnabled()) {
            bettingSlipManagerV2.getBettingSlipPolling()
                .compose(bindToLifecycle())
                .subscribe()
                .discardDisposable()
        } else {
            bettingSlipManagerV1.bettingSlipPolling()
                .compose(bindToLifecycle())
                .subscribe()
                .discardDisposable()
        }
    }

    companion object MyBetsActivityIntentFactory {
        fun createIntent(
                context: Context,
                selectedMyBetsTab: MyBetsFilter,
                receivedBetId: Long?
        ): Intent {
            val myBetsIntent = Intent(context, EvtaVioActivity::class.java)
            // These keys must match the ones read by the lazy properties.
            myBetsIntent.putExtra("SelectedEvtaVioTab", selectedMyBetsTab)
            myBetsIntent.putExtra("DisplayedEvtaVioBet", receivedBetId)
            return myBetsIntent
        }
    }
}
