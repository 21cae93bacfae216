/*
 * Binds a multiple bet's footer state to the children of a single inflated binding. Each viewState
 * assignment splits the state into report, bet footer and eligibility sub-states and pushes each
 * one to its child view. Cashout clicks are passed straight through to the report view.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.evtavio.state.MultipleFooterViewState
import app.ui.binding4.BetReportFooterBinding
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedConstraintLayout
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView

/**
 * Footer card of a multiple bet. It holds the report with cashout, the bet footer and the valnofen
 * eligibility banner.
 */
class EvtavioMultipleFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created during construction, before viewState is first assigned, so updateViews can always
     * reach the children.
     */
    private val binding = BetReportFooterBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The default state is never drawn on its own: the setter only runs on assignment, and there
     * is no init call to updateViews.
     */
    var viewState = MultipleFooterViewState()
        set(value) {
            field = value
            updateViews()
        }

    private fun updateViews() {
        with(binding) {
            reportView.multipleViewState = viewState.reportViewState
            footerView.viewState = viewState.betFooterViewState
            val safeBetEligibleViewState = viewState.safeBetEligibleViewState
            // The banner is bound even when hidden, so its content is already current if a later
            // state makes it visible.
            myBetsMultipleSafeBetEligibilityBanner.setVisible(safeBetEligibleViewState.isEligible)
            myBetsMultipleSafeBetEligibilityBanner.bind(
                icon = safeBetEligibleViewState.icon,
                title = safeBetEligibleViewState.result,
                success = safeBetEligibleViewState.isSuccess
            )
        }
    }

    /**
     * A null listener is forwarded unchanged to the report view.
     */
    fun setOnCashoutClickListener(listener: ((CashoutOffer.Valid) -> Unit)?) {
        binding.reportView.setOnCashoutClickListener(listener)
    }
}

/** The footer binding's valnofen eligibility banner, as this view names it. */
private val BetReportFooterBinding.myBetsMultipleSafeBetEligibilityBanner: ValnofenEligibilityView
    get() = eligibilityView

/**
 * Renames the arguments: the state's result becomes the reward text and isSuccess becomes the
 * active flag.
 */
private fun ValnofenEligibilityView.bind(icon: String?, title: String, success: Boolean) =
    bind(imageUrl = icon, reward = title, isActive = success)
