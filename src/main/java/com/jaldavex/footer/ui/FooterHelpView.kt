package com.jaldavex.footer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import injection.getFooterInjector
import javax.inject.Inject
import lifecycle.bindRelayEffectsToView
import lifecycle.bindRelayStateToView
import app.ui.binding5.ButtonBarViewBinding
import app.web.PublicWebNavigator
import com.jaldavex.sdk.extension.setVisible

class FooterHelpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var viewModel: FooterHelpViewModel

    @Inject
    lateinit var navigator: PublicWebNavigator

    private val binding: ButtonBarViewBinding = ButtonBarViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Skipped in the layout editor preview.
        if (!isInEditMode) getFooterInjector(this).injectFooterHelpView(this)

        // Pushes the default list so the view model has items before any caller replaces them.
        setupView()

        binding.footerTutorialButton.setOnClickListener(::onTutorialFirstBetClick)
        binding.footerFaqButton.setOnClickListener(::onFaqClick)
        binding.footerPokerButton.setOnClickListener(::onTutorialPokerClick)
    }

    private fun onTutorialFirstBetClick(view: View) {
        viewModel.onHelpTypeClicked(FooterHelpItem.TUTORIAL_FIRSTBET)
    }

    private fun onTutorialPokerClick(view: View) {
        viewModel.onHelpTypeClicked(FooterHelpItem.TUTORIAL_POKER)
    }

    private fun onFaqClick(view: View) {
        viewModel.onHelpTypeClicked(FooterHelpItem.FAQ)
    }

    /**
     * May be called again later, e.g. through FooterView.setupHelpView; the default is FAQ plus
     * the first-bet tutorial.
     */
    fun setupView(types: List<FooterHelpItem> = listOf(FooterHelpItem.FAQ, FooterHelpItem.TUTORIAL_FIRSTBET)) {
        viewModel.onHelpTypesChanged(types)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Bound on attach so updates follow the view's lifetime; each state sets all three
        // buttons.
        bindRelayStateToView(viewModel, this) { viewState ->
            binding.footerFaqButton.setVisible(viewState.isFaqVisible)
            binding.footerTutorialButton.setVisible(viewState.isTutorialVisible)
            binding.footerPokerButton.setVisible(viewState.isPokerVisible)
        }

        // Navigation needs the view's context, so effects are turned into navigator calls here.
        bindRelayEffectsToView(viewModel, this) {
            when (it) {
                is FooterEffect.NavigateToFaq -> navigator.openSettings(context, it.displayHeader)
                FooterEffect.NavigateToTutorialHub -> navigator.openSupport(context)
                FooterEffect.NavigateToPokerTutorial -> navigator.openRegistration(context, true)
            }
        }
    }
}
