/*
 * Connects each @BindView field of SingleBetViewHolder to the view with the matching id inside the
 * row, and wires the OK button to onButtonOkClick. ButterKnife.bind in the holder's constructor
 * finds this class by the target's name and runs its constructor, so every field is set before the
 * holder uses it. The required-view lookups throw when a view is missing or has the wrong type, so
 * a layout without one of these ids fails when the holder is created rather than later.
 */
package com.jaldavex.androidsportmodule.features.galsavex.single;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ViewIds;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SingleBetViewHolder_ViewBinding implements Unbinder {
  /**
   * source is the row's root view; each lookup searches below it, and the description string names
   * the field in the lookup's error message.
   */
  public SingleBetViewHolder_ViewBinding(final SingleBetViewHolder target, View source) {

      target.mIvLiveIcon = Utils.findRequiredViewAsType(source, ViewIds.live_icon, "field 'mIvLiveIcon'", ImageView.class);
      target.mDeleteCrossView = Utils.findRequiredViewAsType(source, ViewIds.delete_cross, "field 'mDeleteCrossView'", ImageView.class);
      target.mClEditContainer = Utils.findRequiredViewAsType(source, ViewIds.edit_container, "field 'mClEditContainer'", ConstraintLayout.class);
      target.mEditStake = Utils.findRequiredViewAsType(source, ViewIds.edit_stake, "field 'mEditStake'", AmountTextInputEditText.class);
      target.mTvResult = Utils.findRequiredViewAsType(source, ViewIds.result, "field 'mTvResult'", HandicapTextView.class);
      target.mTvEvent = Utils.findRequiredViewAsType(source, ViewIds.event, "field 'mTvEvent'", TextView.class);
      target.mIvSportIcon = Utils.findRequiredViewAsType(source, ViewIds.sport_icon, "field 'mIvSportIcon'", ImageView.class);
      target.mTvOdds = Utils.findRequiredViewAsType(source, ViewIds.odds, "field 'mTvOdds'", GalsaVexOddTextView.class);
      target.mTvWinnings = Utils.findRequiredViewAsType(source, ViewIds.winnings, "field 'mTvWinnings'", TextView.class);
      target.mIconCashout = Utils.findRequiredViewAsType(source, ViewIds.icon_cashout, "field 'mIconCashout'", ImageView.class);
      target.mIconBoost = Utils.findRequiredViewAsType(source, ViewIds.icon_boost, "field 'mIconBoost'", ImageView.class);
      target.mIconMission = Utils.findRequiredViewAsType(source, ViewIds.icon_mission, "field 'mIconMission'", ImageView.class);
      // Looked up without a type check because the field is declared as a plain View.
      target.mErrorContainer = Utils.findRequiredView(source, ViewIds.error_container, "field 'mErrorContainer'");
      target.mErrorTv = Utils.findRequiredViewAsType(source, ViewIds.error_text, "field 'mErrorTv'", TextView.class);
      target.mErrorOddsTv = Utils.findRequiredViewAsType(source, ViewIds.error_odds_text, "field 'mErrorOddsTv'", TextView.class);
      // The error button is found once and used both for the field and for the click handler.
      View view = Utils.findRequiredView(source, ViewIds.error_button_ok, "field 'mErrorButtonOk' and method 'onButtonOkClick'");
      target.mErrorButtonOk = Utils.castView(view, ViewIds.error_button_ok, "field 'mErrorButtonOk'", Button.class);
      // DebouncingOnClickListener ignores clicks that follow too closely after one it has already
      // handled, so a double tap runs onButtonOkClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onButtonOkClick();
        }
        });
      target.mTextInput = Utils.findRequiredViewAsType(source, ViewIds.text_input, "field 'mTextInput'", TextInputLayout.class);
      target.mTvTextInputHint = Utils.findRequiredViewAsType(source, ViewIds.text_input_hint, "field 'mTvTextInputHint'", TextView.class);
  }

  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
