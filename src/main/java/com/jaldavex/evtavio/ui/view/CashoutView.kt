/*
 * Shows one bet report's stake, winnings, status, free-bet markers and cash out button, all drawn
 * from a single view state. The layout named by layoutId is inflated into this view during
 * construction. Every later assignment to viewState re-runs bindViews, which looks up each child
 * by id and writes the matching part of the state onto it. The cash out button sends clicks to
 * onCashoutClickListener, which is read only when a click happens, so the listener can be set or
 * replaced after binding.
 */
package com.jaldavex.evtavio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.evtavio.state.MyBetsBaseReportViewState
import betting.live.MyBetsViewIds
import com.jaldavex.match.domain.cashout.CashoutOffer
import com.jaldavex.evtavio.cashout.CashoutButtonState
import com.jaldavex.sdk.extension.bindSimpleTextState
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.extension.makeVisible
import com.jaldavex.sdk.extension.setVisible
import com.jaldavex.sdk.widget.RoundedButton

open class CashoutView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int,
    val layoutId: Int
) : ConstraintLayout(context, attrs, defStyle) {

    var viewState: MyBetsBaseReportViewState = MyBetsBaseReportViewState.empty
        set(value) {
            // The field must be stored before bindViews runs, because bindViews reads viewState
            // rather than the incoming value.
            field = value
            bindViews()
        }

    var onCashoutClickListener: ((CashoutOffer.Valid) -> Unit)? = null

    init {
        // Inflation has to come before bindViews, which finds its children by id. Every id
        // bindViews looks up must exist in the inflated layout.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        bindViews()
    }

    private fun updateCashoutButton(
        button: RoundedButton,
        state: CashoutButtonState
    ) {
        // A hidden state only calls makeGone. The button keeps its text, enabled flag and any
        // click listener it already had.
        when (state) {
            CashoutButtonState.HiddenCashoutButton -> button.makeGone()
            is CashoutButtonState.VisibleCashoutButton -> {
                button.text = state.text
                button.isEnabled = state.enabled
                // A listener is attached only when the state carries an offer. The offer is
                // captured, so the click later reports the offer from this bind.
                state.cashoutOffer?.let { offer ->
                    button.setOnClickListener {
                        // The property is read when the click happens, not when the listener is
                        // attached. A listener set after binding is therefore used, and a null
                        // listener makes the click do nothing.
                        onCashoutClickListener?.invoke(offer)
                    }
                }
                button.makeVisible()
            }
        }
    }

    /**
     * Every property of viewState is applied on each call, so the views always show the whole
     * current state, not just what changed.
     */
    private fun bindViews() {
        findViewById<TextView>(MyBetsViewIds.evtavio_stake_label).setTextColor(viewState.labelTextColor)
        findViewById<TextView>(MyBetsViewIds.evtavio_winnings_label).setTextColor(viewState.labelTextColor)
        findViewById<TextView>(MyBetsViewIds.evtavio_stake_value).setTextColor(viewState.valueTextColor)
        findViewById<TextView>(MyBetsViewIds.evtavio_winnings_value).setTextColor(viewState.valueTextColor)
        findViewById<ImageButton>(MyBetsViewIds.evtavio_bet_details_dradalor_info).setVisible(viewState.isTooltipFreebetsInfoVisible)
        findViewById<TextView>(MyBetsViewIds.evtavio_stake_value).text = viewState.stake
        findViewById<TextView>(MyBetsViewIds.evtavio_winnings_label).bindSimpleTextState(viewState.winningsLabel)
        findViewById<TextView>(MyBetsViewIds.evtavio_winnings_value).bindSimpleTextState(viewState.winningsValue)
        findViewById<BetReportStatusView>(MyBetsViewIds.evtavio_report_status)
            .bind(viewState.reportStatusViewState)
        findViewById<ImageView>(MyBetsViewIds.evtavio_report_dradalor).setVisible(viewState.isFreebets)
        updateCashoutButton(findViewById(MyBetsViewIds.evtavio_cashout_button), viewState.cashoutButtonViewState)
    }
}

/** The button's label text, set through the label view it exposes. */
private var RoundedButton.text: CharSequence?
    get() = buttonLabel.text
    set(value) {
        buttonLabel.text = value
    }

/** Sets the listener the cash out button calls with its offer. */
fun CashoutView.setOnCashoutClickListener(listener: ((CashoutOffer.Valid) -> Unit)?) {
    onCashoutClickListener = listener
}
