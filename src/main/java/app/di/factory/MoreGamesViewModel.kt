/*
 * Supplies the data for the more-games web view. Every shared dependency is passed straight to
 * SportWebViewPresenter, and only the page address is overridden. The base address is injected as
 * a plain string and finished by SportUrlBuilder.
 */
package app.di.factory

import app.analytics4.AnalyticsTracker
import configuration.AppConfiguration
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.factory.SportUrlBuilder
import app.login.LoginManager
import app.provider.DialogChromeClient
import app.ui2.ResourceProvider
import com.jaldavex.androidsportmodule.core.webview.SportWebViewPresenter
import com.jaldavex.user.UserSessionManager

class MoreGamesViewModel(
    userManager: UserSessionManager,
    loginManager: LoginManager,
    configuration: AppConfiguration,
    systemWebChromeClient: DialogChromeClient,
    resourceProvider: ResourceProvider,
    analyticsManager: AnalyticsTracker,
    siteCodeManager: SiteCodeHolder,
    languageCodeManager: LanguageCodeHolder,
    private val urlHelper: SportUrlBuilder,
    private val baseUrlMoreGames: String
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
     * Builds the URL again on each call from the injected base; the fragment calls this once per
     * onViewCreated.
     */
    override fun getUrl(): String =
        urlHelper.buildUrl(baseUrlMoreGames)

}
