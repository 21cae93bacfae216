/*
 * Presenter for the account status web view: it passes every constructor dependency except the URL
 * builder straight to SportWebViewPresenter and only decides which address the page loads.
 */
package com.jaldavex.androidsportmodule.features.accountstatus

import app.analytics4.AnalyticsTracker
import configuration.AppConfiguration
import app.factory.SportUrlBuilder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.ui2.ResourceProvider
import app.urls.UrlSuffix
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.user.UserSessionManager

class AccountStatusViewModel(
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
     * Built through the URL builder from the ACCOUNTSTATUS suffix on every call; nothing is
     * cached, so each call reflects the builder's output at that moment.
     */
    override fun getUrl(): String =
        urlHelper.buildWebViewUrl(UrlSuffix.ACCOUNTSTATUS)
}
