/*
 * Turns footer link taps into analytics screen events and navigation effects, and keeps two
 * visibility flags in the view state. A legal page tap is tracked first and then sent as
 * NavigateToWebPage, while the FAQ, more-games and back actions only send their effect. Visibility
 * is computed once at construction and can be recomputed or overridden later through
 * updateVisibility.
 */
package com.jaldavex.footer.ui

import app.analytics4.AnalyticsTracker
import config.AppRegulation
import com.jaldavex.architecture.extensions.exhaustive
import app.meldalio.FeatureFlipRegistry as FeatureFlipManager
import app.legal.LegalPage
import app.toggle.ToggleState
import app.ids.StateHolder

class FooterLinksViewModel(
    private val analyticsManager: AnalyticsTracker,
    private val regulationBehavior: ToggleState,
    private val featureFlipManager: FeatureFlipManager,
    private val appRegulation: AppRegulation,
) : StateHolder<FooterLinksViewState, FooterLinksEvent>(FooterLinksViewState()) {

    /**
     * Called with its default arguments, so the initial state reflects the toggles at
     * construction.
     */
    init {
        updateVisibility()
    }

    /**
     * Only tracks; the navigation is sent by onLinkClicked. Because the when is used as an
     * expression receiver, it must cover every LegalPage, each with its own screen name.
     */
    private fun LegalPage.trackAndOpenLink() {
        when (this) {
            LegalPage.AboutPage -> analyticsManager.trackOpenScreen("Footer/AboutAcme")
            LegalPage.PrivacyPolicyPage -> analyticsManager.trackOpenScreen("Footer/PrivacyPolicy")
            LegalPage.ResponsibleGamingPage -> analyticsManager.trackOpenScreen("Footer/ResponsibleGaming")
            LegalPage.TermsAndConditionsPage -> analyticsManager.trackOpenScreen("Footer/TandC")
        }.exhaustive

    }

    fun onLinkClicked(footerWebViewUrl: LegalPage) {
        footerWebViewUrl.trackAndOpenLink()
        sendEffect(FooterLinksEvent.NavigateToWebPage(footerWebViewUrl))
    }

    fun onFaqClicked() {
        sendEffect(FooterLinksEvent.ShowFaq)
    }

    fun onMoreGamesClicked() {
        sendEffect(FooterLinksEvent.ShowMoreGames)
    }

    /**
     * Always reports the back press as handled and leaves the navigation to whoever collects the
     * effect.
     */
    fun onBackPressed(): Boolean {
        sendEffect(FooterLinksEvent.BackPressed)
        return true
    }

    /**
     * The defaults read the current toggles, so a call with no arguments re-evaluates; more games
     * needs both regulationBehavior.isEnabled() and the poker front feature flag.
     */
    fun updateVisibility(
        isMoreGameVisible: Boolean = regulationBehavior.isEnabled() && featureFlipManager.pokerFrontFeatureEnableFeature.isEnabled(),
        isLinkRgpdVisible: Boolean = appRegulation.canDisplaySettingsRgpd(),
    ) {
        updateState {
            copy(
                isMoreGameVisible = isMoreGameVisible,
                isLinkRgpdVisible = isLinkRgpdVisible
            )
        }
    }
}
