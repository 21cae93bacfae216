/*
 * Hosts an in-app browser built on SportWebView and turns messages from the page's JavaScript
 * bridge into native dialogs, navigation and tracking. onCreate sets the layout, then setupWebView
 * wires the web client, its state listener, cookies, the bridge registered as "Android" and the
 * view-effect subscription, so the lateinit dependencies must be assigned before onCreate runs.
 * Bridge effects flow from jsInterface.viewEffect into handleViewEffect, while view-model events
 * are subscribed again on each resume and can publish app messages. Subclasses supply the view
 * model and URL-override flag and may replace the layout, web client, close icon and deposit
 * finishing.
 */
package com.jaldavex.androidsportmodule.core.webview

import app.analytics.setup.BettingSlipTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.widget.ProgressBar
import message.TransientAppMessage
import com.jaldavex.androidsportmodule.R
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusWebViewJsInterface
import com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositMethodDefault
import com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositTextDialog
import com.jaldavex.androidsportmodule.features.deposit.DepositViewListener
import com.jaldavex.androidsportmodule.features.deposit.DepositWebViewJsInterface
import com.jaldavex.androidsportmodule.features.webview.SportWebViewJsInterface
import com.jaldavex.androidsportmodule.navigation.AppNavigator
import com.jaldavex.androidusermodule.android.message.AppMessageHandler
import com.jaldavex.androidusermodule.android.message.BaseMessageDialog
import com.jaldavex.androidusermodule.webview.UserWebViewJsInterface
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.message.AppMessageData
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.webview.BaseWebViewJsInterface
import com.jaldavex.toolbar.JaldavexToolbar
import com.jaldavex.toolbar.ToolbarHost
import com.jaldavex.user.UserSessionManager
import com.jaldavex.user.domain.bonus.Bonus
import message.MessageType
import app.meldalio.FeatureFlip
import app.format.CurrencyFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.net.ssl.X509TrustManager
import salesforce.chat.SalesforceChatLauncher
import salesforce.chat.toUserLiveChatData
import app.login.LoginManager
import app.payment.ItemCount
import app.urls.UrlSuffix

/**
* [WebViewActivity] provides a base webview experience for creating a in-app browser.
*/
abstract class WebViewActivity : LocaleWrappingActivity(),
    ToolbarHost,
    DepositViewListener {

    /**
     * Passed to SportWebView.init in setupWebView, so it must be set before onCreate or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trustManager: X509TrustManager

    lateinit var userManager: UserSessionManager

    lateinit var sportWebHelper: LoginManager

    lateinit var liveChatHelper: SalesforceChatLauncher

    /**
     * Attached to this activity in onCreate and used to publish view-model dialog messages and the
     * live-chat failure message.
     */
    lateinit var appMessageHandler: AppMessageHandler

    lateinit var analyticsManager: BettingSlipTracker

    lateinit var navigator: AppNavigator

    /**
     * Registered under the name "Android" in setupWebView and removed under the same name in
     * onDestroy; its viewEffect stream feeds handleViewEffect.
     */
    lateinit var jsInterface: BaseWebViewJsInterface

    /**
     * Chooses between WithdrawalConfirmationDialogFragment and a plain BaseMessageDialog when a
     * withdrawal succeeds.
     */
    lateinit var newWithdrawFeatureFlip: FeatureFlip

    /**
     * Determinates if in-app navigation should be enabled.
     * Returns true by default.
     */
    protected open val inAppNavigationEnabled
        get() = true

    /**
     * Web view state base callback.
     * Null value is returned until setupWebView() is called.
     */
    protected var webViewStateListener: ProgressWebViewClient.Listener? = null

    /**
     * Window webview layout id
     */
    protected open val layoutResId = R.layout.activity_sport_webview

    /**
     * Back navigation, inside webview's history, allowed
     */
    open var backNavigationAllowed = false

    /**
     * Fallback for the tracked message template when a TrackDepositSuccess effect carries none.
     */
    protected open var source: String? = null
    /**
     * Only its presence matters here: when non-null, finishing on back press also suppresses the
     * transition animation.
     */
    protected open var bonus: Bonus? = null
    /**
     * Supplies the mission id for deposit tracking when the effect itself has none.
     */
    protected open var depositStrategy: DepositMethodDefault? = null

    // Looked up on every access, the layout may be swapped by subclasses
    private val web_view: SportWebView
        get() = findViewById(R.id.web_view)

    /**
     * Create a view model that can handle webview effects
     */
    protected abstract fun createViewModel(): WebViewHost

    /**
     * Override url loading
     */
    protected abstract val needsUrlOverride: Boolean

    /**
     * Must run after setContentView, because web_view and the progress bar are looked up in the
     * inflated layout.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected fun setupWebView() {
        // Enable local cache
        val cacheDir = cacheDir
        // Creates the activity cache directory if absent before it is handed to the web view as
        // its cache location.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // Runs before init so webViewStateListener is non-null when it is assigned to the web
        // client a few lines below.
        setupWebClient()
        val webProgressBar = findViewById<ProgressBar>(R.id.webview_progress)
        // createViewModel() is called here and again for the chrome client, so both share one
        // object only if the subclass returns the same instance.
        web_view.init(
            createWebClient(webProgressBar),
            createViewModel(),
            trustManager,
            cacheDir,
        )
        // base callback
        web_view.webClient.listener = webViewStateListener

        // Lets pages inside this web view set and read cookies from other domains.
        CookieManager.getInstance().setAcceptThirdPartyCookies(web_view, true)

        web_view.apply {
            // Url loading override
            needOverride = needsUrlOverride

            // Javascript connector
            addJavascriptInterface(jsInterface, "Android")

            // Chrome client provided by the view model
            webChromeClient = this@WebViewActivity.createViewModel().analytics
        }

        // Subscribes last, once the bridge is registered, so effects posted by the first page load
        // are received.
        observeViewEffects()
    }

    /**
     * Subclasses can return another client, but web_view.webClient is used later for
     * setNavStrategy, setInAppEnabled and loadUrlInApp.
     */
    protected open fun createWebClient(progressBar: ProgressBar) =
        DepositWebViewClient(progressBar)

    /**
     * Each page load start resets the navigation icon through setCloseNavIcon(false), which does
     * nothing unless a subclass overrides it.
     */
    protected open fun setupWebClient() {
        webViewStateListener = WebViewStateCallback(inAppNavigationEnabled, web_view) {
            // Back icon
            setCloseNavIcon(false)
        }
    }

    /**
     * Navigation close icon requested.
     * Empty implementation returned by default.
     */
    open fun setCloseNavIcon(shouldShow: Boolean) = Unit

    /**
     * Deposit view ready event
     */
    override fun onDepositViewReady() {
        // Steps back one history entry, then turns off the in-app navigation strategy by setting
        // it to ItemCount.NONE.
        with(web_view) {
            goBack()
            webClient.setNavStrategy(ItemCount.NONE)
        }
    }

    /**
     * The cast fails if webview_toolbar in the layout isn't a JaldavexToolbar.
     */
    override fun getToolbar(): JaldavexToolbar = findViewById<View>(R.id.webview_toolbar) as JaldavexToolbar

    /**
     * The view model decides from the web history and backNavigationAllowed; true means step back
     * in the page history, false closes the activity.
     */
    override fun onBackPressed() {
        val shouldShowBanner = createViewModel().shouldShowBanner(
            web_view.canGoBack(),
            backNavigationAllowed,
        )
        if (shouldShowBanner) {
            web_view.goBack()
        } else {
            finish()
            // overridePendingTransition(0, 0) removes the exit animation, applied only when a
            // bonus is set.
            bonus?.let {
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        setupWebView()
        // The close action from the web view finishes the activity.
        web_view.setCloseListener { closeActivity() }

        appMessageHandler.attachActivity(this)
    }

    override fun onDestroy() {
        // The bridge is detached before the view is destroyed, and super.onDestroy runs last so
        // the view is still reachable.
        web_view.removeJavascriptInterface("Android")
        web_view.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // The view model is told to close before the activity pauses.
        createViewModel().onClose()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Auth is refreshed before the reload so the reloaded page sees the current session.
        createViewModel().onAuthRefresh()
        web_view.reload()
        // A new subscription is made on every resume; its lifetime is bounded by bindToLifecycle.
        createViewModel().events
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { handleSportViewEffect(it) }
            .discardDisposable()
    }

    /**
     * Default reaction to a LauncherErrorEffect; subclasses may override it.
     */
    protected open fun finishDeposit() = finish()

    private fun observeViewEffects() {
        jsInterface.viewEffect
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe { handleViewEffect(it) }
            .discardDisposable()
    }

    private fun closeActivity() = finish()

    /**
     * Only ShowDialogMessage is acted on; every other WebViewMessage is ignored.
     */
    private fun handleSportViewEffect(message: WebViewMessage) = when (message) {
        is WebViewMessage.ShowDialogMessage ->
            appMessageHandler.publish(message.appMessage)

        else -> Unit
    }

    /**
     * Records in the intent whether the toolbar shows a back icon, applies the toolbar config,
     * then loads the acknowledgement value from the effect rather than effect.url.
     */
    private fun loadExternalUrl(effect: SportWebViewJsInterface.LoadExternalUrlInApp) {
        intent.putExtra(
            "shouldDisplayBackNavIcon",
            effect.toolbarConfiguration.icon == JaldavexToolbar.LeftIconType.BACK,
        )
        getToolbar().setupConfig(effect.toolbarConfiguration)
        web_view.loadUrl(effect.loadExternalUrlInAppAcknowledgedJsFunction)
    }

    /**
     * Runs on the main thread because observeViewEffects observes on AndroidSchedulers.mainThread;
     * effect types without a branch are ignored.
     */
    private fun handleViewEffect(effect: BaseWebViewJsInterface.ViewEffect) {
        when(effect) {
            is AccountStatusWebViewJsInterface.ShowAccountStatusDialog -> {
                val title = getString(effect.titleRes)
                // With an expiration date, it is passed as the format argument of messageRes;
                // without one, the plain string is used.
                val message = effect.expirationDate?.let {
                    getString(effect.messageRes, it)
                } ?: getString(effect.messageRes)

                // Created non-dismissable with only an OK button, so the user must acknowledge it.
                BaseMessageDialog.newInstance(
                    AppMessageData(
                        title = title,
                        message = message,
                        dismissable = false,
                        positiveBtnText = getString(R.string.ok_uppercase),
                        buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                    ),
                ).showFromActivity(this, STATUS_NOTIFICATION_TAG)
            }

            is DepositWebViewJsInterface.ShowDepositSuccess ->
                DepositAmountDialog
                    .newInstance(effect.amount)
                    .showFromActivity(this, DEPOSIT_CONFIRMATION_FRAGMENT_TAG)

            is DepositWebViewJsInterface.ShowDepositPending ->
                DepositMethodDialog
                    .newInstance(effect.amount, effect.method)
                    .showFromActivity(this, DEPOSIT_PENDING_FRAGMENT_TAG)

            is DepositWebViewJsInterface.ShowDepositError ->
                DepositTextDialog
                    .newInstance(effect.message)
                    .showFromActivity(this, DEPOSIT_FAILURE_TAG)

            is DepositWebViewJsInterface.TrackDepositSuccess ->
                createViewModel().trackEvent(
                    effect.amount,
                    effect.isFirstDeposit,
                    effect.concreteMissionId ?: depositStrategy?.concreteMissionId,
                    effect.messageTemplate ?: source,
                )

            is DepositWebViewJsInterface.UpdateToolbarNavigationIcon -> {
                // The extra is the inverse of the close-icon flag: shouldDisplayCloseNavIcon true
                // stores false for shouldDisplayBackNavIcon.
                intent.putExtra("shouldDisplayBackNavIcon", !effect.shouldDisplayCloseNavIcon)
                getToolbar().setupConfig(effect.toolbarConfiguration)
                // Turns in-app navigation on regardless of inAppNavigationEnabled, which
                // WebViewStateCallback applies only after the next load finishes.
                web_view.webClient.setInAppEnabled(true)
                setCloseNavIcon(effect.isCloseNavIconRequested)
            }

            is DepositWebViewJsInterface.ShowWithdrawalSuccess -> {
                // Both branches show the amount; the flagged path passes the raw value and an
                // optional resource message, the other formats it with CurrencyFormatter into the
                // subtitle.
                if (newWithdrawFeatureFlip.isEnabled()) {
                    WithdrawalConfirmationDialogFragment.newInstance(
                        title = getString(R.string.withdrawal_confirm_title),
                        amountText = getString(R.string.withdrawal_confirm_subtitle),
                        amountVal = effect.amount,
                        message = effect.messageRes?.let { resId ->
                            getString(resId)
                        },
                        buttonText = getString(R.string.ok_uppercase),
                    ).showFromActivity(this, WITHDRAW_SUCCESS_FRAGMENT_TAG)
                } else {
                    // Shown under a different tag from the fragment variant, so each one is looked
                    // up by its own tag.
                    BaseMessageDialog.newInstance(
                        AppMessageData(
                            title = getString(R.string.withdraw_success_title),
                            message = getString(
                                R.string.withdraw_success_subtitle,
                                CurrencyFormatter.formatAmount(effect.amount),
                            ),
                            buttonsWidthFormat = MessageType.ONLY_POSITIVE,
                            positiveBtnText = getString(R.string.ok_uppercase),
                        ),
                    ).showFromActivity(this, WITHDRAW_SUCCESS_DIALOG_TAG)
                }
            }

            is DepositWebViewJsInterface.ShowWithdrawalError -> {
                // Offers retry and cancel buttons with the page's own error text as the message.
                BaseMessageDialog
                    .newInstance(
                        AppMessageData(
                            title = getString(R.string.withdraw_failure_title),
                            message = effect.message,
                            positiveBtnText = getString(R.string.retry_uppercase),
                            negativeBtnText = getString(R.string.cancel_uppercase),
                        ),
                    )
                    .showFromActivity(this, WITHDRAW_FAILURE_DIALOG_TAG)
            }

            is UserWebViewJsInterface.LiveChatButtonClicked -> {
                // Null when no user is logged in; launchChat receives the null as it is.
                val user = userManager.userLoggedIn?.user?.toUserLiveChatData()
                liveChatHelper.launchChat(
                    this,
                    analyticsManager,
                    user,
                    "Deposit",
                ) {
                    // The trailing lambda publishes a negative transient message with the
                    // no-connection title and chat-error text.
                    appMessageHandler.publish(
                        TransientAppMessage.ofNegative(
                            title = getString(R.string.no_internet_connection_message),
                            message = getString(R.string.salesforce_launch_chat_error_message),
                            btnText = getString(R.string.ok_uppercase),
                        ),
                    )
                }
            }
            is UserWebViewJsInterface.LoginRedirectEffect -> navigator.openSignIn(this)
            is UserWebViewJsInterface.HelpCenterRedirectEffect -> navigator.goToPublicWebPage(this, UrlSuffix.FAQ)
            is SportWebViewJsInterface.LoadExternalUrlInApp -> {
                // Hands the URL, this activity as DepositViewListener and the nav strategy to the
                // web client; onDepositViewReady is the listener callback here.
                web_view.webClient.loadUrlInApp(
                    nextUrlToLoadInApp = effect.url,
                    listener = this@WebViewActivity,
                    inAppNavStrategy = effect.inAppNavStrategy,
                )
                // This path is already on the main thread, and runOnUiThread then runs the block
                // immediately.
                runOnUiThread {
                    loadExternalUrl(effect)
                }
            }

            is BaseWebViewJsInterface.BridgeErrorEffect -> {
                // A bridge error only turns off the in-app navigation strategy; the page stays
                // open.
                web_view.webClient.setNavStrategy(ItemCount.NONE)
            }

            is BaseWebViewJsInterface.LauncherErrorEffect -> {
                // Launcher errors close the activity through the overridable finishDeposit.
                finishDeposit()
            }
        }
    }

    /**
     * Shows the web view when a load starts, hides it on errors until a first page has loaded, and
     * applies the in-app navigation flag after each finished load.
     */
    protected open class WebViewStateCallback(
        private val inAppNavigationEnabled: Boolean,
        private val webView: SportWebView?,
        private val onStarted: (() -> Unit)? = null,
    ) : ProgressWebViewClient.Listener {

        /**
         * Set by the first finished load and never reset, so later errors leave the visible page
         * on screen.
         */
        private var pageLoaded = false

        override fun onLoadStarted() {
            webView?.makeVisible()
            onStarted?.invoke()
        }

        /**
         * Example: an error before any onLoadFinished hides the view; an error after one finished
         * load leaves it visible.
         */
        override fun onLoadError(url: String, errorCode: Int) {
            // Only hide the web view when nothing has been loaded yet
            if (!pageLoaded) {
                webView?.makeGone()
            }
        }

        /**
         * No loader handling is done by this listener.
         */
        override fun onHideLoader() = Unit

        override fun onLoadFinished() {
            pageLoaded = true
            // Safe-call chain, so a null webView skips the update.
            webView?.webClient?.setInAppEnabled(inAppNavigationEnabled)
        }
    }

    /**
     * Fragment tags passed to showFromActivity, one per dialog kind.
     */
    companion object {
        private const val STATUS_NOTIFICATION_TAG = "STATUS_NOTIFICATION_TAG"
        private const val WITHDRAW_SUCCESS_DIALOG_TAG = "WITHDRAW_SUCCESS_DIALOG_TAG"
        private const val WITHDRAW_SUCCESS_FRAGMENT_TAG = "WithdrawalConfirmationDialogFragment"
        private const val WITHDRAW_FAILURE_DIALOG_TAG = "WITHDRAW_FAILURE_DIALOG_TAG"
        private const val DEPOSIT_CONFIRMATION_FRAGMENT_TAG = "DepositConfirmationDialogFragment"
        private const val DEPOSIT_PENDING_FRAGMENT_TAG = "DepositPendingDialogFragment"
        private const val DEPOSIT_FAILURE_TAG = "DepositFailureDialogTag"
    }
}
