/*
 * Binds the views of BettingSlipSingleFragment by id and wires its bet button. Each
 * Utils.findRequired call fails with the given description when a view is missing or of the wrong
 * type. The bet button's click runs submitBet through a debouncing listener. unbind does nothing,
 * so the fragment keeps its view references.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.sdk.widget.RoundedButton;

public class BettingSlipSingleFragment_ViewBinding implements Unbinder {
  public BettingSlipSingleFragment_ViewBinding(final BettingSlipSingleFragment target, View source) {
    target.mTvStakeValue = Utils.findRequiredViewAsType(source, ViewIds.TV_STAKE_VALUE, "field 'mTvStakeValue'", TextView.class);
    target.mTvWinningValue = Utils.findRequiredViewAsType(source, ViewIds.TV_WINNING_VALUE, "field 'mTvWinningValue'", TextView.class);
    View view;
    // Looked up once and kept in view so the same View can be cast into mBtnBet and given the
    // click listener.
    view = Utils.findRequiredView(source, ViewIds.BTN_BET, "field 'mBtnBet' and method 'submitBet'");
    target.mBtnBet = Utils.castView(view, ViewIds.BTN_BET, "field 'mBtnBet'", RoundedButton.class);
    // DebouncingOnClickListener drops clicks until it re-enables itself on a later main-thread
    // pass, so a quick double tap calls submitBet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBet();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.EMPTY_VIEW, "field 'mEmptyView'", EmptyView.class);
    target.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.DRADALOR_VIEW, "field 'mDradalorView'", GalsaVexDradalorView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.RECYCLER_VIEW, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Leaves the fragment's fields and the click listener in place.
   */
  @Override
  public void unbind() {
  }
}
