/*
 * Supplies the web view state for NotificationWebActivity. It delegates WebViewHost to a
 * SportWebViewPresenter built from the injected services and overrides only fetchWebViewUrl. That
 * override resolves the address from three values read from the SavedStateHandle at construction.
 */
package com.jaldavex.androidsportmodule.features.notificationweb

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.analytics4.AnalyticsTracker
import configuration.AppConfiguration
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.factory.SportUrlBuilder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.ui2.ResourceProvider
import app.urls.UrlSuffix
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.androidsportmodule.core.webview.WebViewHost
import com.jaldavex.androidusermodule.domain.user.login.model.WebViewUrlResponse
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.user.UserSessionManager
import io.reactivex.Single

class NotificationWebViewModel(
    appContext: Context,
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    analyticsManager: AnalyticsTracker,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    savedStateHandle: SavedStateHandle,
    private val urlHelper: SportUrlBuilder
) : ActivityBaseViewModel<Unit, Unit>(appContext, Unit),
    WebViewHost by SportWebViewPresenter(
        userManager,
        loginManager,
        configuration,
        systemWebChromeClient,
        resourceProvider,
        analyticsManager,
        siteCodeManager,
        languageCodeManager
    ) {

    /**
     * The keys must match the ones read below. Null values are kept in the map, so every key is
     * always present in the extras.
     */
    companion object ArgsFactory {
        fun buildArgs(
            url: String?,
            urlSuffix: UrlSuffix?,
            contentId: Long?
        ) : Map<String, Any?> = mapOf("urlSuffix" to urlSuffix, "url" to url, "contentId" to contentId)
    }

    /**
     * These are read once at construction, so later changes to the handle are not seen.
     */
    private val url = savedStateHandle.get<String>("url")
    private val urlSuffix = savedStateHandle.get<UrlSuffix>("urlSuffix")
    private val contentId = savedStateHandle.get<Long>("contentId")

    /**
     * Explicitly overridden calls reach this method, but calls the presenter makes to itself keep
     * using its own version. A non-null url wins. Otherwise the suffix's template from urlHelper
     * is formatted with contentId, using the default locale; with contentId 42, a "%d" in the
     * template becomes "42". If the suffix or the id is null, the URL is an empty string.
     * Single.just builds the response when this method is called, not on subscription.
     */
    override fun fetchWebViewUrl(): Single<WebViewUrlResponse> = Single.just(
        WebViewUrlResponse(
            url ?: ((urlSuffix?.let { suffix ->
                contentId?.let { id ->
                    String.format(urlHelper.buildWebViewUrl(suffix), id)
                }
            } ?: "")),
            false
        )
    )

}
