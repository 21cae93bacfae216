/*
 * Epoxy row for a single bet. It sets the single's state on the root view and binds the shared
 * footer over the same root to reach its share and mission eligibility buttons. Card, cashout,
 * freebet tooltip, share and eligibility taps go to the given callbacks.
 */
package com.jaldavex.evtavio.ui.items

import android.view.View
import app.evtavio.state.MyBetsReportViewState
import app.ui.binding4.EvtavioSingleBinding
import betting.live.R
import com.jaldavex.epoxy.ViewBindingKotlinModel
import com.jaldavex.match.domain.cashout.CashoutOffer
import binding.LanveBexBinding as BetFooterBinding

data class MyBetsSimpleItemEpoxy(
    private val id: Long,
    private val viewState: MyBetsReportViewState.Single,
    private val onCashoutClick: ((CashoutOffer.Valid) -> Unit)? = null,
    private val onCardClickListener: ((Long) -> Unit)? = null,
    private val onFreebetsTooltipClick: ((Long, View) -> Unit)? = null,
    private val onShareClickListener: ((Long) -> Unit)? = null,
    private val onMissionEligibilityClickListener: ((View) -> Unit)? = null,
) : ViewBindingKotlinModel<EvtavioSingleBinding>(R.layout.evtavio_simple) {
    override fun EvtavioSingleBinding.bindViewBinding() { val binding = this
        val footerBinding = BetFooterBinding.bind(binding.root)
        binding.root.setViewState(viewState)
        binding.root.setOnClickListener {
            // A card tap with no matchId returns early and calls nothing.
            val matchId = viewState.matchId ?: return@setOnClickListener
            onCardClickListener?.invoke(matchId)
        }
        binding.root.setOnCashoutClickListener(onCashoutClick)
        // Reports this bet's id together with the tapped view.
        binding.root.setOnFreebetTooltipClickListener { v -> onFreebetsTooltipClick?.invoke(id, v) }
        // The share callback receives the bet id, not the match id.
        footerBinding.shareButton.setOnClickListener { onShareClickListener?.invoke(id) }
        footerBinding.missionEligibilityButton.setOnClickListener {
            onMissionEligibilityClickListener?.invoke(
                footerBinding.footerMissionEligibility
            )
        }
    }

    /**
     * invoke leaves every callback null, so card, tooltip, share and eligibility taps do nothing.
     */
    companion object {
        /** The name the share list builds a single bet row with. */
        operator fun invoke(id: Long, myBetItem: MyBetsReportViewState.Single) =
            MyBetsSimpleItemEpoxy(id = id, viewState = myBetItem)
    }
}
