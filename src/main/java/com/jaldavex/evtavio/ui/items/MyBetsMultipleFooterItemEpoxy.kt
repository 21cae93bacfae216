/*
 * Epoxy row for the footer of a multiple bet. It binds three view bindings over the same root view
 * to reach the report view, the footer buttons and the root footer view. It then sets the footer
 * state and routes cashout, info, share and mission eligibility taps to the given callbacks,
 * passing either this bet's id or the tapped view.
 */
package com.jaldavex.evtavio.ui.items

import android.view.View
import app.evtavio.state.MultipleFooterViewState
import app.ui.binding4.BetReportFooterBinding
import app.ui.binding4.EvtavioMultipleFooterBinding
import betting.live.MyBetsViewIds
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.domain.cashout.CashoutOffer
import binding.LanveBexBinding as BetFooterBinding

data class MyBetsMultipleFooterItemEpoxy(
    private val id: Long,
    private val viewState: MultipleFooterViewState,
    private val onCashoutClick: ((CashoutOffer.Valid) -> Unit)? = null,
    private val onFreebetsTooltipClick: ((Long, View) -> Unit)? = null,
    private val onShareClickListener: ((Long) -> Unit)? = null,
    private val onMissionEligibilityClickListener: ((View) -> Unit)? = null,
) :
    ViewBindingKotlinModel<EvtavioMultipleFooterBinding>(R.layout.evtavio_multiple_footer) {
    override fun EvtavioMultipleFooterBinding.bindViewBinding() { val binding = this
        // ViewBinding bind looks the views up under this root, so the layout must contain the
        // report footer and share footer views, or bind throws.
        val itemBinding = BetReportFooterBinding.bind(binding.root)
        val footerBinding = BetFooterBinding.bind(binding.root)
        // The report's dradalor info button goes to the dradalor tooltip callback, with this bet
        // id and the clicked view.
        itemBinding.myBetsMultipleReportView.findViewById<View>(MyBetsViewIds.evtavio_bet_details_dradalor_info)
            .setOnClickListener { v -> onFreebetsTooltipClick?.invoke(id, v) }
        binding.root.setViewState(viewState)
        // The cashout callback is handed to the view as it is, null included.
        binding.root.setOnCashoutClickListener(onCashoutClick)
        footerBinding.shareButton.setOnClickListener { onShareClickListener?.invoke(id) }
        footerBinding.missionEligibilityButton.setOnClickListener {
            // Passes footerMissionEligibility, which is the same view the listener is set on.
            onMissionEligibilityClickListener?.invoke(
                footerBinding.footerMissionEligibility
            )
        }
    }

    /**
     * invoke leaves every callback null, so info, share and mission eligibility taps do nothing.
     */
    companion object {
        /** The name the share list builds a multiple's footer with. */
        operator fun invoke(id: Long, morePickCardsViewState: MultipleFooterViewState) =
            MyBetsMultipleFooterItemEpoxy(id = id, viewState = morePickCardsViewState)
    }
}
