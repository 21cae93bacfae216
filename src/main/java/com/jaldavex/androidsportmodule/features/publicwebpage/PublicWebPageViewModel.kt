/*
 * Supplies the WebView host behavior for the public web page screen. Its own logic covers the
 * launch arguments read from SavedStateHandle, the FAQ checks and the choice of which URL to load.
 * Every other WebViewHost call is forwarded unchanged to a SportWebViewPresenter built from the
 * same injected dependencies.
 */
package com.jaldavex.androidsportmodule.features.publicwebpage

import app.analytics4.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.provider.DialogChromeClient
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.UserContext
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.androidsportmodule.core.webview.WebViewMessage
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.user.UserSessionManager
import configuration.AppConfiguration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.factory.SportUrlBuilder
import app.login.LoginManager
import app.ui2.ResourceProvider
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.urls.UrlSuffix

class PublicWebPageViewModel(
    appContext: Context,
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    analyticsManager: AnalyticsTracker,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val urlHelper: SportUrlBuilder,
    savedStateHandle: SavedStateHandle,
) : ActivityBaseViewModel<Unit, Unit>(appContext, Unit), WebViewHost {

    companion object SavedStateArgs {
        /**
         * These keys must match the ones read from savedStateHandle below; the activity turns this
         * map into intent extras.
         */
        fun buildArgs(urlSuffix: UrlSuffix?, url: String?, displayHeader: Boolean) =
            mapOf("urlSuffix" to urlSuffix, "url" to url, "displayHeader" to displayHeader)
    }

    /**
     * Holds the shared WebView behavior that the overrides below delegate to.
     */
    private val webViewDelegate = SportWebViewPresenter(
        userManager = userManager,
        loginManager = loginManager,
        configuration = configuration,
        systemWebChromeClient = systemWebChromeClient,
        resourceProvider = resourceProvider,
        analyticsManager = analyticsManager,
        siteCodeManager = siteCodeManager,
        languageCodeManager = languageCodeManager,
    )

    val urlSuffix: UrlSuffix? = savedStateHandle["urlSuffix"]
    private val urlToLoad: String? = savedStateHandle["url"]
    /**
     * The !! throws if the key is absent; both launcher functions always put it, so the screen
     * must be started through them.
     */
    val displayHeader: Boolean = savedStateHandle["displayHeader"]!!

    fun isFaq() = urlSuffix == UrlSuffix.FAQ

    /**
     * Example: on an FAQ page, a link that lacks UrlSuffix.FAQ.suffixUrl returns true and is
     * offered as a deep link, while links to other FAQ pages keep loading in the WebView. Pages
     * with any other suffix, or none, never intercept.
     */
    fun shouldInterceptUrl(url: String) = urlSuffix == UrlSuffix.FAQ && !url.contains(UrlSuffix.FAQ.suffixUrl)

    override fun getHomeUrl(): String = webViewDelegate.getHomeUrl()

    override fun fetchWebViewUrl(): Single<WebViewUrlResponse> {
        // The suffix wins over the raw URL. With suffix FAQ, the builder's URL is used even if a
        // url extra exists, and with neither value an empty string is returned. The URL is
        // computed when this is called, not on subscription.
        val url = urlSuffix?.let {
            urlHelper.buildWebViewUrl(it)
        } ?: urlToLoad ?: ""
        return Single.just(WebViewUrlResponse(url, false))
    }

    /**
     * From here down, each call is forwarded to webViewDelegate with its arguments unchanged.
     */
    override fun getUserContext(): UserContext = webViewDelegate.getUserContext()

    override fun getEvents(): Observable<WebViewMessage> = webViewDelegate.getEvents()

    override fun getUserAgent(): String = webViewDelegate.getUserAgent()

    override fun onClose() = webViewDelegate.onClose()

    override fun getLocale(): String = webViewDelegate.getLocale()

    override fun getAnalytics(): DialogChromeClient = webViewDelegate.getAnalytics()

    override fun getCompletable(): Completable = webViewDelegate.getCompletable()

    override fun onAuthRefresh() = webViewDelegate.onAuthRefresh()

    override fun getSessionStore(): AppConfiguration = webViewDelegate.getSessionStore()

    override fun shouldShowBanner(checkValidApiVersion: Boolean, checkOnboardingExperimentV2: Boolean): Boolean =
        webViewDelegate.shouldShowBanner(checkValidApiVersion, checkOnboardingExperimentV2)

    override fun trackEvent(amount: String, callback: Boolean, setWindowNavVisibility: String?, setProgressVisibility: String?) {
        webViewDelegate.trackEvent(amount, callback, setWindowNavVisibility, setProgressVisibility)
    }
}
