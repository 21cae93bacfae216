/*
 * Supplies the wagering-limit page to the shared web-view presenter. Every constructor dependency
 * except the URL builder is passed straight to SportWebViewPresenter, and getUrl is the only
 * override. The builder is kept as a property because getUrl needs it after construction.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits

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

class ResponsibleGamingWageringLimitViewModel(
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
     * Calls the builder on every call rather than caching, so the URL reflects the builder's state
     * when it is read.
     */
    override fun getUrl(): String =
        urlHelper.buildWebViewUrl(UrlSuffix.RESPONSIBLE_GAMING_WAGERING_LIMIT)
}
