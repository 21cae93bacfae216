/*
 * Runs the light tennis binding first, then loads the full sets divider into this view's own
 * mSetsDivider field, which hides the parent's field of the same name.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.res.DrawableIds;

public class TennisFullScoreBoardView_ViewBinding extends TennisLightScoreboardView_ViewBinding {
  public TennisFullScoreBoardView_ViewBinding(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.TennisFullScoreBoardView target, View source) {
    super(target, source);

    Context context = source.getContext();
    target.mSetsDivider = ContextCompat.getDrawable(context, DrawableIds.fullSetsDivider);
  }
}
