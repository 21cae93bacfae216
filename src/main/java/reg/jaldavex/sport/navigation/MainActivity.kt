/*
 * Hosts the main screen: it picks a starting section from intent extras or saved state, keeps the
 * cart button in step with the cart stream, and reacts to view-model effects for navigation,
 * update dialogs, orientation and popups. The section is chosen by redirectToSelectedTab, which
 * navigates at most once until hasBeenRedirected is cleared; onNewIntent and the missions and
 * poker flag handlers clear it so they can redirect again. Field injection in onCreate must run
 * before anything else touches the injected members. Cart, missions and poker subscriptions are
 * made in each onResume and end at the next pause, while betting slip polling is started in each
 * onStart.
 */
package reg.jaldavex.sport.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.update.UpdateData
import regulation.RegulationBehavior as BettingSlipRegulation
import galsavex.BettingSlipManagerV1
import carthost.CartHost as BottomTabBarListener
import app.galsavex.BettingSlipCartProvider
import app.cart.coinanimation.CoinAnimator
import com.jaldavex.androidsportmodule.domain.models.MarketDto
import com.jaldavex.androidsportmodule.domain.models.PinnedCompetition
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModel
import com.jaldavex.androidsportmodule.navigation.orientation.ScreenOrientation
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.androidusermodule.android.message.MessageDialog
import com.jaldavex.architecture.assistedViewModel
import com.jaldavex.architecture.viewModel
import com.jaldavex.betting.api.MarketSelectionDto
import com.jaldavex.betting.ui.odds.OddView
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.casino.feature.recap.showRecapPopup as showSessionRecap
import com.jaldavex.casino.feature.search.GameSearchFragment
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment
import com.jaldavex.sdk.domain.match.MatchPreloadedData
import com.jaldavex.sdk.extension.enableFullscreen as enterFullScreen
import com.jaldavex.sdk.extension.exitFullscreen as exitFullScreen
import com.jaldavex.sdk.extension.discardDisposable as ignoreDisposable
import com.jaldavex.sdk.extension.openUrl
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.extension.showFromActivity as showIn
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sport.ui.widget.Cart
import com.jaldavex.sport.ui.widget.CartButton
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.update.ui.InAppUpdateDialogFragment
import com.jaldavex.update.ui.OutAppUpdateDialogFragment
import com.jaldavex.update.ui.UpdateActivityViewModel
import com.jaldavex.update.ui.UpdateContainerAction
import com.jaldavex.update.ui.UpdateContainerActivityViewModel
import com.jaldavex.update.ui.UpdateDisplayState
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.ActivityEvent
import crosssell.CrossSellFragment
import app.meldalio.FeatureFlipRegistry
import fragments.FragmentHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import com.jaldavex.architecture.extensions.exhaustive
import app.lifecycle2.bindEffectsToActivity as observeEffect
import app.lifecycle2.bindStateToActivity as observeState
import betting.live.MatchState
import app.onboarding4.MyBetsOnboardingTooltip
import cartposition.CartPositions
import rating.RatingFlowLauncher
import reg.jaldavex.sport.di.injector
import reg.jaldavex.sport.features.bottombar.BottomBarSection
import reg.jaldavex.sport.features.bottombar.BottomTabBarView
import app.di.factory.MoreGamesFragment as MoreGameDetailsFragment
import app.di.factory.MoreGamesFragment
import reg.jaldavex.sport.features.recruit.OpenRecruitOfferEvent as OpenRecruitUrl
import reg.jaldavex.sport.features.recruit.RecruitPopupViewModel
import reg.jaldavex.sport.features.recruit.ShowPopup as ShowRecruitPopup
import app.config2.ComplianceConfig
import rgpd.RgpdLifecycleListener as RgpdLifecycle
import reg.jaldavex.sport.navigation.ToolbarConfigProvider as ToolbarConfigViewModel
import sport.android.betclic.pt.R

/**
 * Acts as the cart host for the bottom bar, receives odd clicks from MatchFragment instances it
 * attaches to, and forwards the onboarding tooltip's animation request to the bottom bar.
 */
class MainActivity : LocaleWrappingActivity(R.layout.activity_main),
    BottomTabBarListener,
    MatchFragment.OddClickCallback,
    MyBetsOnboardingTooltip.AnimationListener,
    RgpdLifecycle {

    /**
     * All lateinit injected members are filled by injector().inject(this) in onCreate; reading any
     * of them before that throws.
     */
    @Inject lateinit var navigator: AppNavigator
    @Inject lateinit var mainCartViewModel: BettingSlipCartProvider
    @Inject lateinit var updateActivityViewModelFactory: UpdateActivityViewModel.UpdateActivityViewModelFactory
    @Inject lateinit var updateContainerActivityViewModelFactory: UpdateContainerActivityViewModel.Factory
    @Inject lateinit var shortcutManagerHelper: DynamicShortcuts
    @Inject lateinit var toolbarConfigurationViewModel: ToolbarConfigViewModel
    @Inject lateinit var ratingDialog: RatingFlowLauncher
    @Inject lateinit var regulationBehavior: ComplianceConfig
    @Inject lateinit var bettingSlipRegulationBehavior: BettingSlipRegulation
    @Inject lateinit var bettingSlipManagerV1: BettingSlipManagerV1
    @Inject lateinit var bettingSlipManagerV2: BettingSlipManager
    @Inject lateinit var transientAppMessageHandler: AppMessageHandler
    @Inject lateinit var featureFlipManager: FeatureFlipRegistry

    /**
     * Gate for redirectToSelectedTab: once true, redirects are ignored until onNewIntent,
     * onMissionsChanged or onPokerChanged sets it back to false.
     */
    private var hasBeenRedirected = false
    /**
     * Last cart count seen in onCartUpdated. It starts at 0, so with betting slip tabs
     * updateCartButtonVisibility shows nothing until the cart has emitted a non-empty cart.
     */
    private var selectionCount = 0
    /**
     * True while a coin animation started by addToCart may still bind its cart. updateCart clears
     * it, so an animation that finishes after a direct update does not overwrite the newer cart
     * with an older one.
     */
    private var isCartShown = false

    private val mainViewModel: MainViewModel by viewModel()
    private val orientationViewModel: OrientationViewModel by viewModel()
    private val updateActivityViewModel: UpdateActivityViewModel by assistedViewModel {
        updateActivityViewModelFactory.create()
    }
    private val updateContainerViewModel: UpdateContainerActivityViewModel by assistedViewModel {
        updateContainerActivityViewModelFactory.create()
    }
    private val recruitPopupViewModel: RecruitPopupViewModel by viewModel()
    /**
     * Filter passed to the my-bets screen. readIntentExtras replaces it, falling back to Ongoing.
     */
    private var selectedMyBetsTab = MatchState.Ongoing
    /**
     * Used when the launching intent has no SelectedTab extra. It is replaced from saved state on
     * recreation and can be changed through updateSelectedTab.
     */
    private var selectedTab: String? = SELECTED_TAB_POPULAR_BETS
    /**
     * Kept in a field so that onDestroy removes the same listener instance that onCreate added.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        onBackStackChanged()
    }

    /**
     * The host's cart provider is the injected mainCartViewModel, so cartViewModel and
     * mainCartViewModel are the same object here.
     */
    override val cartViewModel: BettingSlipCartProvider
        get() = mainCartViewModel

    companion object {
        /**
         * The extra keys set here are the ones readIntentExtras reads. selectedTab should be one
         * of the SELECTED_TAB_ values, because any other string leads to no navigation.
         */
        fun newIntent(
            context: Context,
            selectedTab: String,
            shouldFade: Boolean = false,
            extrasBundle: Bundle? = null,
            myBetsFilter: MatchState = MatchState.Ongoing
        ): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("SelectedTab", selectedTab)
                putExtra("SelectedEvtaVioTab", myBetsFilter)
                putExtra("ShouldFade", shouldFade)
                extrasBundle?.let {
                    // Added after the named extras, so keys in extrasBundle with the same names
                    // overwrite SelectedTab, SelectedEvtaVioTab or ShouldFade.
                    putExtras(extrasBundle)
                }
            }

        /**
         * Values of the SelectedTab extra matched in redirectToSelectedTab; SELECTED_TAB_CASINO is
         * also what gates the session recap in onCreate.
         */
        private const val SELECTED_TAB_MY_BETS = "MY_BETS"
        private const val SELECTED_TAB_SPORTS = "SPORTS"
        private const val SELECTED_TAB_ALL_BETS = "ALL_BETS"
        private const val SELECTED_TAB_POPULAR_BETS = "POPULAR_BETS"
        private const val SELECTED_TAB_MISSIONS = "MISSIONS"
        private const val SELECTED_TAB_POKER = "POKER"
        private const val SELECTED_TAB_SPORTS_DETAILS = "SPORTS_DETAILS"
        private const val SELECTED_TAB_COMPETITION = "COMPETITION"
        private const val SELECTED_TAB_MATCH_DETAILS = "MATCH_DETAILS"
        private const val SELECTED_TAB_MORE_GAMES = "MORE_GAMES"
        private const val SELECTED_TAB_CASINO = "CASINO"
    }

    /**
     * Opens the matching claim screen for the mission carried by the popup; None shows nothing.
     */
    private fun displayClaimablePopup(claimablePopup: MainViewModel.ClaimablePopup) {
        when (claimablePopup) {
            is MainViewModel.ClaimablePopup.BonusMoney -> {
                navigator.showBonusMoneyClaim(this, claimablePopup.mission)
            }
            is MainViewModel.ClaimablePopup.Freebet -> {
                navigator.showFreebetClaim(this, claimablePopup.mission)
            }
            MainViewModel.ClaimablePopup.None -> Unit
        }
    }

    /**
     * The success dialog is shown under a fixed tag, with the title, subtitle and button text from
     * resources and the amount from the effect.
     */
    private fun showAutoWithdrawalSuccess(amount: Double) {
        WithdrawalConfirmationDialogFragment.newInstance(
            getString(R.string.limits_autowithdrawal_success_title),
            getString(R.string.limits_autowithdrawal_success_amount),
            amount,
            getString(R.string.limits_autowithdrawal_success_subtitle),
            getString(R.string.close)
        ).showIn(this, "WithdrawalConfirmationDialogFragment")
    }

    /**
     * Checking the tag first means a repeated DisplayInAppUpdate effect does not stack a second
     * dialog while one is already in the fragment manager.
     */
    private fun showInAppUpdateDialog(updateData: UpdateData) {
        if (supportFragmentManager.findFragmentByTag(
                "InAppUpdateDialogFragment"
            ) == null
        ) {
            InAppUpdateDialogFragment.newInstance(updateData.updateType, updateData.updateUrl).showIn(
                this, "InAppUpdateDialogFragment"
            )
        }
    }

    /**
     * Same duplicate guard as the in-app dialog, under its own tag.
     */
    private fun showOutAppUpdateDialog(updateData: UpdateData) {
        if (supportFragmentManager.findFragmentByTag("OutAppUpdateDialogFragment") == null) {
            OutAppUpdateDialogFragment.newInstance(updateData).showIn(this, "OutAppUpdateDialogFragment")
        }
    }

    /**
     * Shortcuts are set up only on API 25 (N_MR1) and later; on older devices this does nothing.
     * It runs in onCreate and again on each poker flag emission.
     */
    @SuppressLint("InlinedApi")
    private fun initAppShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
            shortcutManagerHelper.setupShortcuts(shortcutManager)
        }
    }

    /**
     * Subscribed once from onCreate, unlike the cart and flag streams, which are subscribed again
     * on every onResume.
     */
    private fun subscribeClaimable() {
        mainViewModel
            .claimToBeDisplayed()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(::displayClaimablePopup)
            .ignoreDisposable()
    }

    /**
     * The clicked view is not used; the slip opens only when the cart provider allows it.
     */
    private fun onCartClicked(view: View) {
        if (mainCartViewModel.canOpenBettingSlip()) {
            navigator.openBettingSlip(this)
        }
    }

    /**
     * With betting slip tabs, the button is shown only for a non-empty cart outside the cross-sell
     * section. For example, count 2 on the sports section shows it, count 2 on cross-sell hides
     * it, and count 0 hides it anywhere. Without tabs, visibility is not touched here.
     */
    private fun onCartUpdated(cart: Cart) {
        this.selectionCount = cart.count
        if (bettingSlipRegulationBehavior.hasBettingSlipTabsExperience) {
            if (cart.count != 0) {
                val supportFragmentManager = supportFragmentManager
                if (supportFragmentManager.selectedTab() != BottomBarSection.CROSS_SELL) {
                    showCartButton()
                } else {
                    hideCartButton()
                }
            } else {
                hideCartButton()
            }
        }

        // When the provider's marketInCart is false, this update goes through the coin animation
        // and sets the flag, so later emissions bind directly until the flag is cleared elsewhere.
        if (!cartViewModel.marketInCart) {
            cartViewModel.marketInCart = true
            addToCart(cart)
        } else {
            updateCart(cart)
        }
    }

    // Animates a coin from the last clicked odd to the cart button, or updates the cart directly
    // when no click position is known.
    private fun addToCart(cart: Cart) {
        // If no click position is recorded, the cart is bound at once through updateCart instead
        // of being animated.
        cartViewModel.lastClickPosition?.let { lastClickPosition ->
            isCartShown = true
            // The offset is half the button width only for the first selection with betting slip
            // tabs. For example, a 120 px wide button gives 60; in every other case it is 0.
            val offset =
                if (bettingSlipRegulationBehavior.hasBettingSlipTabsExperience && cart.count == 1) {
                    findViewById<CartButton>(R.id.cart_button).width / 2
                } else {
                    0
                }
            CoinAnimator.animate(
                this,
                findViewById<ConstraintLayout>(R.id.main_layout),
                lastClickPosition,
                findViewById<CartButton>(R.id.cart_button),
                offset
            ) {
                // Skipped if updateCart ran during the animation, because that cart is already
                // bound.
                if (isCartShown) {
                    findViewById<CartButton>(R.id.cart_button).bind(cart)
                    findViewById<CartButton>(R.id.cart_button).playAddAnimation()
                }
            }
            // Makes the let block evaluate to Unit, so the elvis fallback runs only when
            // lastClickPosition is null and not because of the animator's return value.
            Unit
        } ?: updateCart(cart)
    }

    override fun hideCartButton() {
        findViewById<CartButton>(R.id.cart_button).hide()
    }

    override fun showCartButton() {
        findViewById<CartButton>(R.id.cart_button).show()
    }

    /**
     * Clearing isCartShown before binding makes any pending animation callback skip its older
     * cart.
     */
    private fun updateCart(cart: Cart) {
        isCartShown = false
        findViewById<CartButton>(R.id.cart_button).bind(cart)
    }

    /**
     * Only acts while the my-bets-or-missions section is selected. It clears the redirect gate so
     * the section can be swapped between missions (flag true) and my bets (flag false), keeping
     * the current my-bets filter.
     */
    private fun onMissionsChanged(isMissionsEnabled: Boolean) {
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.selectedTab() == BottomBarSection.MY_BETS_OR_MISSIONS) {
            hasBeenRedirected = false
            redirectToSelectedTab(
                // Change fragment as tab may have changed (evtavio <-> mission)
                if (isMissionsEnabled) {
                    SELECTED_TAB_MISSIONS
                } else {
                    SELECTED_TAB_MY_BETS
                },
                selectedMyBetsTab
            )
        }
    }

    /**
     * Shortcuts are refreshed on every emission, whichever section is selected. The fragment is
     * swapped only while the cross-sell section is selected: poker when the flag is true, more
     * games when it is false.
     */
    private fun onPokerChanged(isPokerEnabled: Boolean) {
        initAppShortcuts()
        val supportFragmentManager = supportFragmentManager
        if (supportFragmentManager.selectedTab() == BottomBarSection.CROSS_SELL) {
            hasBeenRedirected = false
            redirectToSelectedTab(
                // Change fragment as tab may have changed (poker <-> more games)
                if (isPokerEnabled) {
                    SELECTED_TAB_POKER
                } else {
                    SELECTED_TAB_MORE_GAMES
                },
                selectedMyBetsTab
            )
        }
    }

    /**
     * Passes whether the app is available in a store, as the compliance config reports it.
     */
    private fun showRatingPopup() {
        ratingDialog.showRatingDialog(this, regulationBehavior.isAvailableInStore)
    }

    /**
     * Reads the current intent, so onNewIntent must assign this.intent before calling it. A
     * missing SelectedTab keeps the previous selectedTab. A missing or non-MatchState filter
     * resets the filter to Ongoing.
     */
    private fun readIntentExtras() {
        if (intent.getBooleanExtra("ShouldFade", false)) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        selectedTab = intent.getStringExtra("SelectedTab") ?: selectedTab

        selectedMyBetsTab =
            intent.getSerializableExtra("SelectedEvtaVioTab") as? MatchState ?: MatchState.Ongoing
    }

    /**
     * The gate is set before the when block, so even a null or unknown tab uses up the redirect
     * without navigating anywhere.
     */
    private fun redirectToSelectedTab(selectedTab: String?, selectedMyBetsTab: MatchState) {
        if (!hasBeenRedirected) {
            hasBeenRedirected = true
            when (selectedTab) {
                SELECTED_TAB_MY_BETS -> navigator.navigateToMyBets(
                    this,
                    selectedMyBetsTab
                )
                SELECTED_TAB_SPORTS -> navigator.navigateToSports(this)
                SELECTED_TAB_POPULAR_BETS -> navigator.navigateToPopularBets(this)
                SELECTED_TAB_ALL_BETS -> navigator.navigateToAllBets(this)
                SELECTED_TAB_MISSIONS -> navigator.navigateToMissions(this)
                SELECTED_TAB_POKER -> navigator.navigateToPoker(this)
                SELECTED_TAB_SPORTS_DETAILS -> {
                    // A missing sportId is read as 0, and a missing missionId as null.
                    val sportId = intent.getIntExtra("sportId", 0)
                    val missionId = intent.getStringExtra("missionId")
                    navigator.navigateToSportDetails(this, sportId, missionId)
                }
                SELECTED_TAB_COMPETITION -> {
                    val pinnedCompetition =
                        intent.getParcelableExtra<PinnedCompetition>("pinnedCompetition")
                    val competitionId =
                        intent.getIntExtra("competitionId", -1)
                    val sportId =
                        intent.getIntExtra("sportId", 0)
                    val missionId = intent.getStringExtra("missionId")

                    // A pinned competition takes precedence. Otherwise a missing competitionId
                    // (read as -1) opens the sport's competition list. For example, competitionId
                    // 42 with no pinned competition calls navigateToCompetition with 42.
                    when {
                        pinnedCompetition != null -> navigator.navigateToPinnedCompetition(
                            this,
                            pinnedCompetition,
                            missionId
                        )
                        competitionId == -1 -> navigator.navigateToSportCompetitions(
                            this,
                            sportId,
                            missionId
                        )
                        else -> navigator.navigateToCompetition(this, competitionId, missionId)
                    }
                }
                // A missing matchId becomes 0L, and the preloaded data is null when the extra is
                // absent.
                SELECTED_TAB_MATCH_DETAILS -> navigator.navigateToMatch(
                    this,
                    matchId = intent.getLongExtra("matchId", 0L),
                    preloadedData = intent.getParcelableExtra<MatchPreloadedData>(
                        "MATCH_DETAILS_PRELOADED_DATA"
                    )
                )
                SELECTED_TAB_MORE_GAMES -> navigator.navigateToMoreGames(this)
                SELECTED_TAB_CASINO -> navigator.navigateToCasino(this)
                else -> {
                }
            }
        }
    }

    /**
     * The toolbar config is looked up by the visible fragment's class; with no visible fragment
     * the toolbar is left as it is.
     */
    private fun updateToolbar() {
        val currentVisibleFragment = FragmentHelper.getVisibleFragment(this)
        currentVisibleFragment?.let {
            findViewById<JaldavexToolbar>(R.id.toolbar).setupConfig(
                toolbarConfigurationViewModel.getToolbarConfig(currentVisibleFragment.javaClass)
            )
        }
    }

    // The cart button stays hidden on game screens and, with betting slip tabs, while the cart is empty.
    private fun updateCartButtonVisibility() {
        val visibleFragment = FragmentHelper.getVisibleFragment(this)
        // This only ever shows the button and never hides it, so on the excluded game screens, or
        // with an empty cart under betting slip tabs, the button keeps whatever state it already
        // had. For example, with tabs and selectionCount 0, nothing happens.
        if (visibleFragment != null &&
            !(visibleFragment is SelectionDetailsFragment ||
                visibleFragment is GameSearchFragment ||
                visibleFragment is MoreGamesFragment ||
                visibleFragment is MoreGameDetailsFragment ||
                visibleFragment is CrossSellFragment) &&
            (!bettingSlipRegulationBehavior.hasBettingSlipTabsExperience ||
                (bettingSlipRegulationBehavior.hasBettingSlipTabsExperience && selectionCount > 0))
        ) {
            showCartButton()
        }
    }

    /**
     * Routes odd clicks from every attached MatchFragment to onOddClick.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is MatchFragment) {
            fragment.oddClickCallback = this
        }
    }

    /**
     * A VIEW intent with data is treated as a deep link and leaves the current intent and tab
     * state unchanged. Any other intent replaces this.intent, re-reads its extras, and clears the
     * gate so the redirect runs again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
            navigator.handleDeepLink(this, intent.data.toString())
        } else {
            this.intent = intent
            readIntentExtras()
            hasBeenRedirected = false
            redirectToSelectedTab(selectedTab, selectedMyBetsTab)
        }
    }

    /**
     * The cart, missions and poker streams are bound until PAUSE, so each resume creates new
     * subscriptions without adding to those from earlier resumes.
     */
    override fun onResume() {
        super.onResume()

        // The message handler is attached to this activity on every resume.
        transientAppMessageHandler.attach(this)

        // Toolbar and cart button are refreshed on resume because the visible fragment may have
        // changed while the activity was paused.
        updateToolbar()
        updateCartButtonVisibility()
        cartViewModel
            .getCart()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe { onCartUpdated(it) }
            .ignoreDisposable()

        mainViewModel
            .hasMissionsChanged
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe { onMissionsChanged(it) }
            .ignoreDisposable()

        mainViewModel
            .hasPokerChanged
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.PAUSE))
            .subscribe { onPokerChanged(it) }
            .ignoreDisposable()

        mainViewModel
            .checkDisplayPopupRating()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle<Unit>())
            .subscribe { showRatingPopup() }
            .ignoreDisposable()

        // Recruit effects either show a message dialog under the tag carried by the event or open
        // the event's URL.
        recruitPopupViewModel.observeEffect(this) { event ->
            when (event) {
                is ShowRecruitPopup -> MessageDialog.newInstance(event.appMessage).showIn(
                    this, event.tag
                )
                is OpenRecruitUrl -> openUrl(
                    event.url
                )
            }.exhaustive
        }
    }

    /**
     * Removes the back stack listener and the cart click listener, which holds a reference to this
     * activity, before the base class tears down.
     */
    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
        findViewById<CartButton>(R.id.cart_button).setOnClickListener(null)
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because readIntentExtras, redirectToSelectedTab and the listeners below
        // all use injected members.
        injector().inject(this)

        readIntentExtras()

        findViewById<CartButton>(R.id.cart_button).setOnClickListener { onCartClicked(it) }

        initAppShortcuts()
        subscribeClaimable()

        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Without betting slip tabs the cart button is visible from the start; with tabs it waits
        // for the cart stream to report selections.
        if (!bettingSlipRegulationBehavior.hasBettingSlipTabsExperience) {
            showCartButton()
        }

        // On recreation only selectedTab is restored and no redirect is made, since the fragment
        // manager restores its own fragments.
        if (savedInstanceState != null) {
            selectedTab = savedInstanceState.getString("SelectedTab")
        } else {
            redirectToSelectedTab(selectedTab, selectedMyBetsTab)
        }
        mainViewModel.observeEffect(this) {
            when (it) {
                NavigationAction.NavigateToLogin -> navigator.navigateToLogin(this)
                NavigationAction.NavigateToHome -> navigator.navigateToHome(this)
                is NavigationAction.NavigateToWinnings -> navigator.navigateToWinnings(
                    this,
                    it.username
                )
                is NavigationAction.NavigateToAutomaticWithdrawal ->
                    showAutoWithdrawalSuccess(it.amount)
                is NavigationAction.DisplayLogoutSessionDetailsDialog -> {
                    // The session recap is shown only while selectedTab is the casino; in any
                    // other section the effect is dropped.
                    if (selectedTab != SELECTED_TAB_CASINO) {
                        return@observeEffect
                    }
                    showSessionRecap(it.userSession)
                }
            }.exhaustive
        }

        // Orientation management
        orientationViewModel.observeState(this) {
            // Each orientation mode maps one-to-one to the matching ActivityInfo constant.
            this.requestedOrientation = when (it.orientationMode) {
                ScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ScreenOrientation.SENSOR -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }

            // Full screen also hides the toolbar and the bottom bar, and leaving it shows them
            // again.
            if (it.isFullscreen) enterFullScreen() else exitFullScreen()

            findViewById<View>(R.id.toolbar).setVisible(!it.isFullscreen)
            findViewById<BottomTabBarView>(R.id.navigation_bar).setVisible(!it.isFullscreen)

            // Leaving full screen shows the cart button only without betting slip tabs; with tabs,
            // visibility is left to the next cart update.
            if (it.isFullscreen) {
                hideCartButton()
            } else if (!bettingSlipRegulationBehavior.hasBettingSlipTabsExperience) {
                showCartButton()
            }
        }

        // --- App updates management ---

        // Update dialogs
        updateActivityViewModel.observeEffect(this) {
            when (it) {
                is UpdateDisplayState.DisplayOutAppUpdate -> showOutAppUpdateDialog(it.updateData)
                is UpdateDisplayState.DisplayInAppUpdate -> showInAppUpdateDialog(it.updateData)
            }.exhaustive
        }

        // Update container actions
        updateContainerViewModel.observeEffect(this) {
            when (it) {
                // Close needs no action from this activity.
                UpdateContainerAction.Close -> return@observeEffect
                is UpdateContainerAction.OpenUrl -> openUrl(it.updateUrl)
            }.exhaustive
        }
    }

    /**
     * When the last back stack entry is popped the activity finishes; otherwise the toolbar and
     * cart button follow the fragment that is now visible.
     */
    private fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount <= 0) {
            finish()
        } else {
            updateToolbar()
            updateCartButtonVisibility()
        }
    }

    /**
     * The feature flag is checked on each start, so the V1 or V2 polling choice can change between
     * starts. The let block yields whichever subscription was made, and that result is discarded.
     */
    override fun onStart() {
        super.onStart()

        featureFlipManager.bettingSlipV2FrontEnabledFeature.let {
            if (it.isEnabled()) {
                bettingSlipManagerV2.getBettingSlipPolling().compose(bindToLifecycle()).subscribe()
            } else {
                bettingSlipManagerV1.bettingSlipPolling().compose(bindToLifecycle()).subscribe()
            }
        }.ignoreDisposable()
    }

    /**
     * Only selectedTab is saved, and onCreate reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("SelectedTab", selectedTab)
    }

    /**
     * The click is ignored unless the event, market and selection are all non-null. The odd view's
     * position is passed along with the selection.
     */
    override fun onOddClick(
        view: OddView,
        sportEvent: UiSportEvent?,
        marketDTO: MarketDto?,
        marketSelectionDto: MarketSelectionDto?,
        textName: String?,
        sportCode: String?,
        isInMainTabPage: Boolean
    ) {
        if (sportEvent != null && marketDTO != null && marketSelectionDto != null) {
            cartViewModel.addSelection(
                sportEvent,
                marketDTO,
                marketSelectionDto,
                CartPositions.fromView(view),
                isInMainTabPage,
                textName,
                sportCode
            )
        }
    }

    /**
     * Forwards the tooltip's animation request to the bottom bar view.
     */
    override fun playMissionAnimation() {
        findViewById<BottomTabBarView>(R.id.navigation_bar).playMissionAnimation()
    }

    /**
     * Only updates the stored section and does not navigate. The new value affects the casino
     * session recap check and what onSaveInstanceState saves.
     */
    fun updateSelectedTab(tab: String) {
        this.selectedTab = tab
    }
}
