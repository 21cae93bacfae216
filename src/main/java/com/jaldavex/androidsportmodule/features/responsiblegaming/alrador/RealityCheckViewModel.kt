/*
 * Provides the presenter behind the reality check web screen. The injector builds it through the
 * @Inject constructor; eight of its arguments pass straight to SportWebViewPresenter in the same
 * order, and only urlHelper is kept, for use by getUrl.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.alrador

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
import com.jaldavex.user.UserSessionManager
import javax.inject.Inject

class RealityCheckViewModel @Inject constructor(
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    analyticsManager: AnalyticsTracker,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val urlHelper: SportUrlBuilder
) : SportWebViewPresenter(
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
     * Asks urlHelper for a new URL on each call instead of caching one; the reality check suffix
     * is the only input this class picks.
     */
    override fun getUrl(): String {
        return urlHelper.buildWebViewUrl(UrlSuffix.RESPONSIBLE_GAMING_REALITY_CHECK)
    }
}
