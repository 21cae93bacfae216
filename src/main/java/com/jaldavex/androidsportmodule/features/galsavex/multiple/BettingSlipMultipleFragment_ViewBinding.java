/*
 * Binds the fragment's views from the inflated layout into its fields by id and wires two click
 * handlers. Each lookup is required, so a missing view, or one of the wrong class, makes the
 * constructor fail with a message built from the quoted field description. The bet button calls
 * submitBet and the error OK button calls onButtonErrorOkClick, both through
 * DebouncedClickListener. unbind does nothing, so the fields and listeners stay in place after it.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.EmptyView;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexStakeContainer;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.sdk.widget.RoundedButton;

import app.ui.click.DebouncedClickListener;
import butterknife.internal.Utils;

@SuppressWarnings("all")
public class BettingSlipMultipleFragment_ViewBinding implements Unbinder {
  /**
   * source is the root of the fragment's layout, and every lookup below searches within it; all
   * fields are filled in this single constructor pass.
   */
  public BettingSlipMultipleFragment_ViewBinding(final BettingSlipMultipleFragment target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_bets_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotalOddsValue = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_odds, "field 'mTvTotalOddsValue'", GalsaVexOddTextView.class);
    target.mTvBonusTitle = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_bonusTitle, "field 'mTvBonusTitle'", TextView.class);
    target.mTvBonusValue = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_bonusValue, "field 'mTvBonusValue'", TextView.class);
    target.mTvPotentialWinnings = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_winnings, "field 'mTvPotentialWinnings'", TextView.class);
    target.mTvSelectionsValue = Utils.findRequiredViewAsType(source, ViewIds.selectionsNumberTextView, "field 'mTvSelectionsValue'", TextView.class);
    // view is reused for both clickable views. Each is looked up untyped first so that the same
    // instance can be cast into its field and also given a listener.
    View view;
    view = Utils.findRequiredView(source, ViewIds.btnBet, "field 'mBtnBet' and method 'submitBet'");
    target.mBtnBet = Utils.castView(view, ViewIds.btnBet, "field 'mBtnBet'", RoundedButton.class);
    // The listener captures target, so a click runs submitBet on the fragment bound here; clicks
    // arrive through onSingleClick rather than onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.submitBet();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_list_emptyview, "field 'mEmptyView'", EmptyView.class);
    // Kept as a plain View, like mErrorContainer below, so any view class passes the lookup.
    target.multipleOddsLayout = Utils.findRequiredView(source, ViewIds.android_sportmodule_jalvedor_live_odds_layout, "field 'multipleOddsLayout'");
    target.mTextViewError = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_errorText, "field 'mTextViewError'", TextView.class);
    view = Utils.findRequiredView(source, ViewIds.android_sportmodule_jalvedor_live_buttonErrorOk, "field 'mButtonErrorOk' and method 'onButtonErrorOkClick'");
    target.mButtonErrorOk = Utils.castView(view, ViewIds.android_sportmodule_jalvedor_live_buttonErrorOk, "field 'mButtonErrorOk'", Button.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onButtonErrorOkClick();
      }
    });
    target.mErrorContainer = Utils.findRequiredView(source, ViewIds.android_sportmodule_jalvedor_live_errorContainer, "field 'mErrorContainer'");
    // The description names mValnofenEligibilityView, so a failed lookup reports that name rather
    // than mSafeBetEligibilityView.
    target.mSafeBetEligibilityView = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_eligibility_view, "field 'mValnofenEligibilityView'", ValnofenEligibilityView.class);
    target.mIvMultiplusIcon = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_multiplusIcon, "field 'mIvMultiplusIcon'", ImageView.class);
    target.mIvMultiplusIconLabel = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_multiplusIconLabel, "field 'mIvMultiplusIconLabel'", TextView.class);
    target.mTvSelectionsTitle = Utils.findRequiredViewAsType(source, ViewIds.selectionsTextView, "field 'mTvSelectionsTitle'", TextView.class);
    // The view with this id must be a GalsaVexStakeContainer for the typed lookup to succeed.
    target.stakeContainer = Utils.findRequiredViewAsType(source, ViewIds.stakeInputEditText, "field 'stakeContainer'", GalsaVexStakeContainer.class);
    // Here too the description names mDradalorView, not the target field mFreebetView.
    target.mFreebetView = Utils.findRequiredViewAsType(source, ViewIds.android_sportmodule_jalvedor_live_galsavex_freebets, "field 'mDradalorView'", GalsaVexDradalorView.class);
  }

  /**
   * Leaves fields and click listeners set; nothing is released or cleared.
   */
  @Override
  public void unbind() {
  }
}
