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

import app.ui.click.b_2;
import app.ui.click.c_2;

public class SingleBetViewHolder_ViewBinding implements Unbinder {
  public SingleBetViewHolder_ViewBinding(final SingleBetViewHolder target, View source) {

      target.mIvLiveIcon = c_2.d(source, ViewIds.live_icon, "field 'mIvLiveIcon'", ImageView.class);
      target.mDeleteCrossView = c_2.d(source, ViewIds.delete_cross, "field 'mDeleteCrossView'", ImageView.class);
      target.mClEditContainer = c_2.d(source, ViewIds.edit_container, "field 'mClEditContainer'", ConstraintLayout.class);
      target.mEditStake = c_2.d(source, ViewIds.edit_stake, "field 'mEditStake'", AmountTextInputEditText.class);
      target.mTvResult = c_2.d(source, ViewIds.result, "field 'mTvResult'", HandicapTextView.class);
      target.mTvEvent = c_2.d(source, ViewIds.event, "field 'mTvEvent'", TextView.class);
      target.mIvSportIcon = c_2.d(source, ViewIds.sport_icon, "field 'mIvSportIcon'", ImageView.class);
      target.mTvOdds = c_2.d(source, ViewIds.odds, "field 'mTvOdds'", GalsaVexOddTextView.class);
      target.mTvWinnings = c_2.d(source, ViewIds.winnings, "field 'mTvWinnings'", TextView.class);
      target.mIconCashout = c_2.d(source, ViewIds.icon_cashout, "field 'mIconCashout'", ImageView.class);
      target.mIconBoost = c_2.d(source, ViewIds.icon_boost, "field 'mIconBoost'", ImageView.class);
      target.mIconMission = c_2.d(source, ViewIds.icon_mission, "field 'mIconMission'", ImageView.class);
      target.mErrorContainer = c_2.c(source, ViewIds.error_container, "field 'mErrorContainer'");
      target.mErrorTv = c_2.d(source, ViewIds.error_text, "field 'mErrorTv'", TextView.class);
      target.mErrorOddsTv = c_2.d(source, ViewIds.error_odds_text, "field 'mErrorOddsTv'", TextView.class);
      // The OK view is looked up once and used both for the mErrorButtonOk field and for its click
      // listener.
      View view = c_2.c(source, ViewIds.error_button_ok, "field 'mErrorButtonOk' and method 'onButtonOkClick'");
      target.mErrorButtonOk = c_2.a(view, ViewIds.error_button_ok, "field 'mErrorButtonOk'", Button.class);
      // Clicks on OK always go to onButtonOkClick. The holder does not set its own listener on
      // this button.
      view.setOnClickListener(new b_2() {
        @Override
        public void b(View clicked) {
          target.onButtonOkClick();
        }
        });
      target.mTextInput = c_2.d(source, ViewIds.text_input, "field 'mTextInput'", TextInputLayout.class);
      target.mTvTextInputHint = c_2.d(source, ViewIds.text_input_hint, "field 'mTvTextInputHint'", TextView.class);
  }

  public void unbind() {
    // Always throws. No field is cleared here.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
