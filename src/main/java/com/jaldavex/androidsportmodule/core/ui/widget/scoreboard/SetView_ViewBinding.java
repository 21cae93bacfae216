/*
 * Binds SetView's two score text views by id with ButterKnife's required lookup, which fails at
 * bind time if the inflated layout lacks either view; unbind does nothing.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class SetView_ViewBinding implements Unbinder {
  public SetView_ViewBinding(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.SetView target,
      View source) {
    target.mTvContestant1Score = Utils.findRequiredViewAsType(
        source, ViewIds.contestant1Score, "field 'mTvContestant1Score'", TextView.class);
    target.mTvContestant2Score = Utils.findRequiredViewAsType(
        source, ViewIds.contestant2Score, "field 'mTvContestant2Score'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
