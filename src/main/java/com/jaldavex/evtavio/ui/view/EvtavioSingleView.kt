/*
 * Draws a single bet card from one inflated binding: header, scoreboard, market row, cashout
 * report and bet footer. Each viewState assignment sets the card background and pushes each
 * sub-state to its child, while a null state leaves every view as it was. A second binding over
 * the same root reaches the report's dradalor views, whose background takes the report's separator
 * colour. Back-button clicks are wired through a third binding created on demand.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.evtavio.state.BetHeaderViewState
import app.evtavio.state.MyBetsReportViewState
import app.evtavio.state.SimpleBetReportViewState
import app.ui.binding4.BetReportActionBinding
import app.ui.binding4.EvtavioSingleReportBinding
import binding.LanveBexBinding
import betting.live.MyBetsViewIds
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.sdk.extension.setDrawableState
import com.jaldavex.sdk.widget.RoundedConstraintLayout

class EvtavioSingleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EvtavioSingleReportBinding = EvtavioSingleReportBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Bound over the same root as binding, so it sees the same view tree. Its info icon and
     * background views are looked up by id and may be null.
     */
    private var freebetBinding: LanveBexBinding? = LanveBexBinding.bind(binding.root)

    /**
     * Null until first assigned. Assigning null makes updateViews skip its whole body, so nothing
     * is redrawn or cleared.
     */
    var viewState: MyBetsReportViewState.Single? = null
        set(value) {
            field = value
            updateViews()
        }

    init {
        // The info icon exists only if the layout has that id, and its click is routed to
        // onMarketClick.
        freebetBinding?.freebetInfoIcon?.setOnClickListener {
            onMarketClick(it)
        }
    }

    private fun updateViews() {
        viewState?.let { viewState ->
            setBackgroundColor(viewState.backgroundColor)

            // The header logo is drawn from the live TV icon state through setDrawableState.
            binding.myBetsHeaderJaldavexTvIcon.setDrawableState(viewState.headerViewState.logo)

            binding.titleText.text = viewState.headerViewState.title
            binding.iconImage.setImageResource(viewState.headerViewState.iconRes)
            binding.subtitleText.text = viewState.headerViewState.subtitle

            binding.scoreboardView.viewState = viewState.scoreboardViewState

            binding.marketView.viewState = viewState.marketViewState

            // Only the single part of the report state goes to this child. Its backgroundRes is
            // applied to the dradalor background below.
            binding.singleReportView.viewState = viewState.reportViewState.singleReportViewState

            binding.footerView.viewState = viewState.betFooterViewState

            freebetBinding?.let {
                it.backgroundView?.setBackgroundResource(viewState.reportViewState.backgroundRes)
            }
        }
    }

    fun setOnCashoutClickListener(listener: ((CashoutOffer.Valid) -> Unit)?) {
        binding.singleReportView.setOnCashoutClickListener(listener)
    }

    /**
     * Binds BetReportActionBinding again on each call and attaches the listener to its back
     * button. With null, the button keeps a click handler that calls nothing.
     */
    fun setOnFreebetTooltipClickListener(listener: ((View) -> Unit)?) = with(
        BetReportActionBinding.bind(binding.root)
    ) {
        backButton.setOnClickListener {
            listener?.invoke(it)
        }
    }

    private fun onMarketClick(view: View) {
        // no op
    }
}

/** The names this card reads its binding and header state by. */
private val EvtavioSingleReportBinding.myBetsHeaderJaldavexTvIcon get() = logoImage
/**
 * Header fields read under this card's names: logo is the live TV icon, title the competition,
 * iconRes the sport icon and subtitle the time.
 */
private val BetHeaderViewState.logo get() = liveTvIcon
private val BetHeaderViewState.title get() = competition
private val BetHeaderViewState.iconRes get() = sportIcon
private val BetHeaderViewState.subtitle get() = time
private val SimpleBetReportViewState.singleReportViewState get() = viewState

/** The dradalor views of the report inside this card; the report's background is its separator colour. */
private val LanveBexBinding.freebetInfoIcon: View? get() = root.findViewById(MyBetsViewIds.evtavio_bet_details_dradalor_info)
private val LanveBexBinding.backgroundView: View? get() = root.findViewById(MyBetsViewIds.evtavio_report_dradalor)
private val SimpleBetReportViewState.backgroundRes get() = bottomSeparatorColor
