package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import sport.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Both score views are required; a layout without either one throws when bound.
 */
public class SetView_ViewBinding implements Unbinder {
  public SetView_ViewBinding(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.SetView target,
      View source) {
    target.mTvContestant1Score = Utils.findRequiredViewAsType(
        source, R.id.contestant1Score, "field 'mTvContestant1Score'", TextView.class);
    target.mTvContestant2Score = Utils.findRequiredViewAsType(
        source, R.id.contestant2Score, "field 'mTvContestant2Score'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
