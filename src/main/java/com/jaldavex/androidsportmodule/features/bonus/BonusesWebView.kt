/*
 * Web view presenter for the available-bonuses page. It passes its dependencies up to
 * SportWebViewPresenter and supplies the page address through getUrl. The tracker and the
 * notification manager are also kept here for trackBonusesPage, which records the screen opening
 * and clears notifications.
 */
package com.jaldavex.androidsportmodule.features.bonus

import app.analytics.setup.BettingSlipTracker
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
import notification.NotificationManager2

/**
 * analyticsManager is given to the superclass and is also kept as a field for trackBonusesPage.
 */
class BonusesWebView(
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val urlHelper: SportUrlBuilder,
    private val analyticsManager: BettingSlipTracker,
    private val notificationManager: NotificationManager2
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
     * The address is built by SportUrlBuilder from the MYAVAILABLEBONUSES suffix.
     */
    override fun getUrl() = urlHelper.buildWebViewUrl(UrlSuffix.MYAVAILABLEBONUSES)

    fun trackBonusesPage() {
        // This screen name is the key under which the bonuses page is reported.
        analyticsManager.trackOpenScreen("MyAccount/Bonuses")
        notificationManager.clearNotifications()
    }
}
