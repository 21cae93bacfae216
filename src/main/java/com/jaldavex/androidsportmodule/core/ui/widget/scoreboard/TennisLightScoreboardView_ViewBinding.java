/*
 * Extends the base scoreboard binding with the tennis views. The base fields are bound first by
 * super. The contestants, game scores, separator, time and set row then use required lookups, so a
 * layout missing any of them fails at bind time, while the bet-count guideline is optional.
 * Finally, the light sets divider drawable is loaded from the source view's context.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import app.res.DrawableIds;
import app.res.ViewIds;

public class TennisLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {
  public TennisLightScoreboardView_ViewBinding(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.TennisLightScoreboardView target, View source) {
    super(target, source);

    Context context = source.getContext();
    target.mTvContestant1 = Utils.findRequiredViewAsType(
        source, ViewIds.contestant1, "field 'mTvContestant1'", TennisContestantView.class);
    target.mTvContestant2 = Utils.findRequiredViewAsType(
        source, ViewIds.contestant2, "field 'mTvContestant2'", TennisContestantView.class);
    target.mTvContestant1GameScore = Utils.findRequiredViewAsType(
        source, ViewIds.contestant1GameScore, "field 'mTvContestant1GameScore'", TextView.class);
    target.mTvContestant2GameScore = Utils.findRequiredViewAsType(
        source, ViewIds.contestant2GameScore, "field 'mTvContestant2GameScore'", TextView.class);
    target.mSeparator = Utils.findRequiredView(
        source, ViewIds.separator, "field 'mSeparator'");
    target.mTvTime = Utils.findRequiredViewAsType(
        source, ViewIds.time, "field 'mTvTime'", TextView.class);
    target.mLlSetScoreLayout = Utils.findRequiredViewAsType(
        source, ViewIds.setScoreLayout, "field 'mLlSetScoreLayout'", LinearLayout.class);
    target.mNbBetsGuideline = Utils.findOptionalViewAsType(
        source, ViewIds.nbBetsGuideline, "field 'mNbBetsGuideline'", Guideline.class);
    // Sets the parent's mSetsDivider; for the full view, its own binding then fills the hiding
    // field separately.
    target.mSetsDivider = ContextCompat.getDrawable(context, DrawableIds.lightSetsDivider);
  }
}
