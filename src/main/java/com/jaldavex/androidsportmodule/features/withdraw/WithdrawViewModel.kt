/*
 * Backs a web-view withdrawal screen. It reports the screen as opened to analytics on create,
 * requests a delayed navigation lock while started and releases it on stop. It answers most of the
 * WebViewHost contract by forwarding to a SportWebViewPresenter built from the same dependencies.
 * The URL to load comes from the saved-state arguments written by buildArguments when present, and
 * from the withdrawal provider otherwise.
 */
package com.jaldavex.androidsportmodule.features.withdraw

import app.analytics4.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import app.provider.DialogChromeClient
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.UserContext
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.androidsportmodule.core.webview.WebViewMessage
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.user.UserSessionManager
import configuration.AppConfiguration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.login.LoginManager
import app.ui2.ResourceProvider

class WithdrawViewModel(
    appContext: Context,
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    savedStateHandle: SavedStateHandle,
    private val analyticsManager: AnalyticsTracker,
    private val paymentManager: WithdrawalUrlProvider,
    private val lockManager: NavigationLockManager
) : FragmentBaseViewModel<Unit, Unit>(appContext, Unit),
    WebViewHost {

    /**
     * Holds the shared web-view behaviour. It receives the same analytics tracker this class uses
     * for its own screen tracking, so both report through one instance.
     */
    private val webViewDelegate = SportWebViewPresenter(
        userManager,
        loginManager,
        configuration,
        systemWebChromeClient,
        resourceProvider,
        analyticsManager,
        siteCodeManager,
        languageCodeManager
    )

    /**
     * Read once at construction. The key must match the one written in buildArguments, or this is
     * null and fetchWebViewUrl falls back to the provider.
     */
    private val withdrawUrl: String? = savedStateHandle.get<String>("withdraw_url")
    /**
     * A missing flag defaults to false, so a URL passed without it is treated as non-legacy.
     */
    private val isLegacy: Boolean = savedStateHandle.get<Boolean>("withdraw_is_legacy") ?: false

    override fun onCreate() {
        analyticsManager.trackOpenScreen("MyAccount/Withdrawal")
    }

    override fun onStart() {
        // The lock key must be the same string passed to unlock in onStop, so both calls refer to
        // the same lock; the subscription is handed to addToStopDisposables rather than kept in a
        // field.
        addToStopDisposables(
            lockManager
                .lockAfterDelay("WithdrawActivityLock")
                .subscribe()
        )
    }

    override fun onStop() {
        lockManager.unlock("WithdrawActivityLock", false)
    }

    override fun getHomeUrl() = webViewDelegate.getHomeUrl()
    override fun getUserAgent() = webViewDelegate.getUserAgent()
    override fun onClose() = webViewDelegate.onClose()
    override fun getLocale() = webViewDelegate.getLocale()
    override fun getAnalytics(): DialogChromeClient = webViewDelegate.getAnalytics()
    override fun getCompletable(): Completable = webViewDelegate.getCompletable()

    /**
     * A URL from the arguments skips the provider. For example, buildArguments(url, true) makes
     * this return Single.just(WebViewUrlResponse(url, true)). With a null URL, the provider's
     * withdrawal() Single is returned as is.
     */
    override fun fetchWebViewUrl(): Single<WebViewUrlResponse> {
        val cachedUrl = withdrawUrl
        if (cachedUrl != null) {
            return Single.just(WebViewUrlResponse(cachedUrl, isLegacy))
        }
        return paymentManager.withdrawal()
    }

    override fun onAuthRefresh() = webViewDelegate.onAuthRefresh()
    override fun getSessionStore() = webViewDelegate.getSessionStore()
    override fun shouldShowBanner(isDialog: Boolean, isLoading: Boolean) =
        webViewDelegate.shouldShowBanner(isDialog, isLoading)

    override fun trackEvent(amount: String, forceCustomHome: Boolean, eventLabel: String?, category: String?) =
        webViewDelegate.trackEvent(amount, forceCustomHome, eventLabel, category)

    override fun getUserContext(): UserContext? = webViewDelegate.getUserContext()
    override fun getEvents(): Observable<WebViewMessage> = webViewDelegate.getEvents()

    companion object {
        // Builds the bundle that the constructor reads back through SavedStateHandle. A null url
        // is stored as null, which later sends fetchWebViewUrl to the provider.
        fun buildArguments(url: String?, isLegacy: Boolean): Bundle {
            return bundleOf(
                "withdraw_url" to url,
                "withdraw_is_legacy" to isLegacy
            )
        }
    }
}
