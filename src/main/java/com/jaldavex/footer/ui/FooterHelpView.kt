/*
 * Shows a footer row of three help buttons. Clicks go to the injected view model as FooterHelpItem
 * values. The view model's state decides which buttons are visible, and its effects become
 * navigator calls. Injection must run before setupView, because setupView uses the view model; in
 * the layout editor both steps are skipped. The state and effect bindings are made each time the
 * view attaches to a window.
 */
package com.jaldavex.footer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.footer.footerInjector
import javax.inject.Inject
import app.lifecycle2.bindRelayEffectsToView
import app.lifecycle2.bindRelayStateToView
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
        if (!isInEditMode) footerInjector.injectFooterHelpView(this)

        // At construction the view model receives the default list of FAQ and first-bet tutorial.
        // A parent can later pass another list, for example through FooterView.setupHelpView.
        if (!isInEditMode) setupView()

        // The first button is the first-bet tutorial, the second is the FAQ and the third is the
        // poker tutorial. The visibility flags in onAttachedToWindow use the same mapping.
        binding.firstButton.setOnClickListener(::onTutorialFirstBetClick)
        binding.secondButton.setOnClickListener(::onFaqClick)
        binding.thirdButton.setOnClickListener(::onTutorialPokerClick)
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

    fun setupView(types: List<FooterHelpItem> = listOf(FooterHelpItem.FAQ, FooterHelpItem.TUTORIAL_FIRSTBET)) {
        viewModel.onHelpTypesChanged(types)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return

        viewModel.bindRelayStateToView(this) { viewState ->
            binding.secondButton.setVisible(viewState.isFaqVisible)
            binding.firstButton.setVisible(viewState.isTutorialVisible)
            binding.thirdButton.setVisible(viewState.isPokerVisible)
        }

        viewModel.bindRelayEffectsToView(this) {
            when (it) {
                is FooterEffect.NavigateToFaq -> navigator.openSettings(context, it.displayHeader)
                FooterEffect.NavigateToTutorialHub -> navigator.openSupport(context)
                FooterEffect.NavigateToPokerTutorial -> navigator.openRegistration(context, true)
            }
        }
    }
}
