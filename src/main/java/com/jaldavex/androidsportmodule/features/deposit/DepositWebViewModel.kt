/*
 * Presents the deposit web page through the shared sport web view presenter and decides which
 * address it loads. When a URL is passed in, it is wrapped directly into a response; otherwise the
 * payment provider is asked for the deposit address. A nested factory holds all the shared
 * dependencies, so callers supply only the optional URL for each instance.
 */
package com.jaldavex.androidsportmodule.features.deposit

import app.analytics.setup.BettingSlipTracker
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider
import com.jaldavex.user.UserSessionManager
import configuration.AppConfiguration
import io.reactivex.Single

class DepositWebViewModel(
    userManager: UserSessionManager,
    private val paymentManager: WithdrawalUrlProvider,
    loginManager: LoginManager,
    private val analyticsManager: BettingSlipTracker,
    configuration: AppConfiguration,
    private val url: String?,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder
) : SportWebViewPresenter(userManager, loginManager, configuration, systemWebChromeClient, resourceProvider,
    analyticsManager,
    siteCodeManager, languageCodeManager
) {
    /**
     * Always throws an IllegalStateException, so the address must come through fetchWebViewUrl
     * instead.
     */
    override fun getUrl(): String = throw IllegalStateException("This shouldn't be necessary as we override getUrlSingle()")

    fun trackScreen() {
        analyticsManager.trackOpenScreen("Deposit")
    }

    override fun fetchWebViewUrl(): Single<WebViewUrlResponse> {
        // Any non-null url skips the payment call and is emitted with false as the second response
        // field; only a null url defers to paymentManager.deposit().
        return url?.let { Single.just(WebViewUrlResponse(it, false)) } ?: paymentManager.deposit()
    }

    class Factory(
        private val userManager: UserSessionManager,
        private val paymentManager: WithdrawalUrlProvider,
        private val loginManager: LoginManager,
        private val analyticsManager: BettingSlipTracker,
        private val configuration: AppConfiguration,
        private val systemWebChromeClient: DialogChromeClient,
        private val resourceProvider: ResourceProvider,
        private val siteCodeManager: SiteCodeHolder,
        private val languageCodeManager: LanguageCodeHolder
    ) {

        /**
         * Builds a new view model on every call, so each deposit screen can carry its own optional
         * url while sharing the injected dependencies.
         */
        fun create(url: String?) = DepositWebViewModel(
            userManager,
            paymentManager,
            loginManager,
            analyticsManager,
            configuration,
            url,
            systemWebChromeClient,
            resourceProvider,
            siteCodeManager,
            languageCodeManager
        )
    }
}
