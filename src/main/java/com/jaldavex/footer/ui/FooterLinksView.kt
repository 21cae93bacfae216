/*
 * Shows a footer strip of text links and a version label. The constructor sets each text and wires
 * each click to a view model call. Once the view is attached, the view model's state shows or
 * hides two links, and its events become navigator calls. Labels and handlers are paired by view,
 * not by name: the cookies text, for example, requests LegalPage.AboutPage. Injection must happen
 * before the texts are set, because the version label reads appBuildConstants.
 */
package com.jaldavex.footer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.footer.footerInjector
import javax.inject.Inject
import app.legal.LegalPage
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
import reg.jaldavex.sport.R.string as FooterLinkStringIds
import app.ui.binding5.FlowLayoutViewBinding
import app.web.PublicWebNavigator
import com.jaldavex.sdk.extension.setVisible
import config.AppBuildConstants

class FooterLinksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * A bullet with one space on each side. It is put in front of every label except the
         * more-games text and the version label.
         */
        private const val SEPARATOR = " \u2022 "
    }

    @Inject
    lateinit var viewModel: FooterLinksViewModel

    @Inject
    lateinit var navigator: PublicWebNavigator

    @Inject
    lateinit var appBuildConstants: AppBuildConstants

    private val binding: FlowLayoutViewBinding = FlowLayoutViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (!isInEditMode) footerInjector.injectFooterLinksView(this)
        binding.textFour.text = context.getString(FooterLinkStringIds.moreGames)
        binding.textSix.text = SEPARATOR + context.getString(FooterLinkStringIds.terms)
        binding.textThree.text = SEPARATOR + context.getString(FooterLinkStringIds.privacy)
        binding.textOne.text = SEPARATOR + context.getString(FooterLinkStringIds.cookies)
        binding.textTwo.text = SEPARATOR + context.getString(FooterLinkStringIds.support)
        // Shows versionName followed by versionCode in parentheses; for example, name "4.2" and
        // code 120 give "4.2 (120)".
        binding.textSeven.text =
            appBuildConstants.versionName + " (${appBuildConstants.versionCode})"
        binding.textFive.text = SEPARATOR + context.getString(FooterLinkStringIds.about)

        binding.textFour.setOnClickListener(::onMoreGamesClick)
        binding.textSix.setOnClickListener(::onTermsClick)
        binding.textThree.setOnClickListener(::onPrivacyClick)
        binding.textOne.setOnClickListener(::onCookiesClick)
        binding.textTwo.setOnClickListener(::onSupportClick)
        // The version label reacts only to a long press. The handler returns the view model call's
        // Boolean result as the listener's consumed flag.
        binding.textSeven.setOnLongClickListener(::onBuildInfoLongClick)
        binding.textFive.setOnClickListener(::onAboutClick)
    }

    private fun onMoreGamesClick(view: View) = viewModel.onLinkClicked(LegalPage.ResponsibleGamingPage)
    private fun onTermsClick(view: View) = viewModel.onLinkClicked(LegalPage.TermsAndConditionsPage)
    private fun onPrivacyClick(view: View) = viewModel.onLinkClicked(LegalPage.PrivacyPolicyPage)

    private fun onCookiesClick(view: View) = viewModel.onLinkClicked(LegalPage.AboutPage)
    private fun onSupportClick(view: View) = viewModel.onFaqClicked()
    private fun onBuildInfoLongClick(view: View) = viewModel.onBackPressed()
    private fun onAboutClick(view: View) = viewModel.onMoreGamesClicked()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor, where nothing was injected.
        if (isInEditMode) return

        // Only textTwo and textFive change visibility; the other links
        // always show.
        viewModel.bindRelayStateToView(this) { viewState ->
            binding.textTwo.setVisible(viewState.isMoreGameVisible)
            binding.textFive.setVisible(viewState.isLinkRgpdVisible)
        }

        // Each event becomes one navigator call, opened with this view's context. Web-page events
        // carry their own URL.
        viewModel.bindRelayEffectsToView(this) {
            when (it) {
                is FooterLinksEvent.NavigateToWebPage -> navigator.goToPublicWebPage(context, it.footerWebViewUrl, true)
                FooterLinksEvent.BackPressed -> navigator.openHome(context)
                FooterLinksEvent.ShowFaq -> navigator.openTerms(context)
                FooterLinksEvent.ShowMoreGames -> navigator.openHelp(context)
            }
        }
    }
}
