/*
 * Provides the presenter behind the self-exclusion web screen. Construction is left to the
 * injector, the shared collaborators go to SportWebViewPresenter as received, and the class's own
 * contribution is the URL for UrlSuffix.RESPONSIBLE_GAMING_SELF_EXCLUSION.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion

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

class SelfExclusionViewModel @Inject constructor(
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
     * Built anew on every call through urlHelper, the one dependency this class keeps for itself
     * rather than passing to the base.
     */
    override fun getUrl(): String = urlHelper.buildWebViewUrl(UrlSuffix.RESPONSIBLE_GAMING_SELF_EXCLUSION)
}
