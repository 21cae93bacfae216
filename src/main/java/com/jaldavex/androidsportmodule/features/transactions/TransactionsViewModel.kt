/*
 * Passes its first eight dependencies unchanged to SportWebViewPresenter and keeps only the URL
 * builder, which getUrl uses to point the page at the transactions section.
 */
package com.jaldavex.androidsportmodule.features.transactions

import analytics.AnalyticsManager
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.user.UserSessionManager
import configuration.AppConfiguration
import app.factory.SportUrlBuilder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.ui2.ResourceProvider
import app.urls.UrlSuffix

class TransactionsViewModel(
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    analyticsManager: AnalyticsManager,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val urlHelper: SportUrlBuilder,
) : SportWebViewPresenter(
    userManager,
    loginManager,
    configuration,
    systemWebChromeClient,
    resourceProvider,
    analyticsManager,
    siteCodeManager,
    languageCodeManager,
) {
    /**
     * Asks the builder again on each call with the TRANSACTIONS suffix; nothing is cached here.
     */
    override fun getUrl(): String =
        urlHelper.buildWebViewUrl(UrlSuffix.TRANSACTIONS)
}
