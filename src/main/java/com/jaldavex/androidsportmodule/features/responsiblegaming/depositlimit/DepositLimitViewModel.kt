/*
 * Provides the presenter behind the deposit limit web screen. Its wiring matches the reality check
 * and self-exclusion presenters, and it differs from them only in the UrlSuffix it passes to
 * urlHelper.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit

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

/**
 * Each argument except urlHelper is forwarded unchanged and by position to SportWebViewPresenter,
 * so the order here must match the base constructor's parameter order.
 */
class DepositLimitViewModel @Inject constructor(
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
     * Evaluated per call, with RESPONSIBLE_GAMING_DEPOSIT_LIMIT as the suffix.
     */
    override fun getUrl(): String = urlHelper.buildWebViewUrl(UrlSuffix.RESPONSIBLE_GAMING_DEPOSIT_LIMIT)
}
