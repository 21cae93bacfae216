/*
 * Supplies the mailbox web view presenter. The page address is built from the messages URL suffix,
 * and opening the screen both records analytics and clears notifications. It reuses the base sport
 * presenter's dependencies and adds an analytics tracker, a notification manager and a URL
 * builder.
 */
package com.jaldavex.androidsportmodule.features.mailbox

import app.analytics4.AnalyticsTracker
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.factory.SportUrlBuilder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.ui2.ResourceProvider
import app.urls.UrlSuffix
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.user.UserSessionManager
import notification.NotificationManager2 as NotificationManager
import configuration.AppConfiguration

class MailBoxViewModel(
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val analyticsManager: AnalyticsTracker,
    private val notificationManager: NotificationManager,
    private val urlHelper: SportUrlBuilder
) : SportWebViewPresenter(userManager, loginManager, configuration, systemWebChromeClient, resourceProvider,
    analyticsManager,
    siteCodeManager, languageCodeManager
) {

    override fun getUrl(): String = urlHelper.buildWebViewUrl(UrlSuffix.MESSAGES)

    /**
     * The activity calls this on every resume, so notifications are cleared each time the mailbox
     * becomes visible, not only when it is first opened.
     */
    fun trackMailboxScreen() {
        analyticsManager.trackOpenScreen("MyAccount/Mailbox/List")
        notificationManager.clearNotifications()
    }

}
