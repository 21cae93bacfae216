/*
 * Wires a BettingSlipSystemFragment to its inflated layout. Each field is looked up by id in the
 * given root view and cast to its declared type. The submit and error OK buttons also get click
 * listeners that call back into the fragment. Every lookup goes through Butter Knife's
 * required-view helpers, so a layout lacking any of these ids fails during construction instead of
 * leaving a null field.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexStakeContainer;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.sdk.widget.RoundedButton;

import app.res.ViewIds;

import app.ui.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class BettingSlipSystemFragment_ViewBinding implements Unbinder {

    /**
     * Runs once per binding and assigns the target's fields in place, so the fragment can use them
     * as soon as this constructor returns.
     */
    public BettingSlipSystemFragment_ViewBinding(final BettingSlipSystemFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mStakeContainer = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_stake_container, "field 'mStakeContainer'", GalsaVexStakeContainer.class);
        target.mSystemSpinner = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_system_spinner, "field 'mSystemSpinner'", GalsaVexSystemSpinner.class);
        target.mTextViewError = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_error_text, "field 'mTextViewError'", TextView.class);
        target.mStakeSelectionContainer = Utils.findRequiredView(source, ViewIds.betting_slip_stake_selection_container, "field 'mStakeSelectionContainer'");
        target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_empty_view, "field 'mEmptyView'", EmptyView.class);
        View view;
        // The submit button is found as a plain View first, so the same instance can be cast into
        // mRoundedButton and also receive the click listener.
        view = Utils.findRequiredView(source, ViewIds.betting_slip_submit_button, "field 'mRoundedButton' and method 'submitBet'");
        target.mRoundedButton = Utils.castView(view, ViewIds.betting_slip_submit_button, "field 'mRoundedButton'", RoundedButton.class);
        // Taps reach submitBet through DebouncedClickListener's onSingleClick, not through onClick
        // directly.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.submitBet();
            }
        });
        target.mTextViewTotalStake = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_total_stake, "field 'mTextViewTotalStake'", TextView.class);
        target.mTextViewTotalWinnings = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_total_winnings, "field 'mTextViewTotalWinnings'", TextView.class);
        target.mErrorContainer = Utils.findRequiredView(source, ViewIds.betting_slip_error_container, "field 'mErrorContainer'");
        View view1;
        // Follows the same pattern as the submit button: one lookup serves both the mErrorButtonOk
        // field and the listener that calls onButtonErrorOkClick.
        view1 = Utils.findRequiredView(source, ViewIds.betting_slip_error_button_ok, "field 'mErrorButtonOk' and method 'onButtonErrorOkClick'");
        target.mErrorButtonOk = Utils.castView(view1, ViewIds.betting_slip_error_button_ok, "field 'mErrorButtonOk'", Button.class);
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.onButtonErrorOkClick();
            }
        });
        target.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.betting_slip_dradalor_view, "field 'mDradalorView'", GalsaVexDradalorView.class);
    }

  @Override
  public void unbind() {
  }
}
