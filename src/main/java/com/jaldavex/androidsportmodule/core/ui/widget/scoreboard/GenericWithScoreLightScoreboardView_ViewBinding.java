/*
 * Fills the compact scored scoreboard's fields after the base binding has filled the shared ones.
 * Required lookups fail at bind time when the layout lacks the view. The bets-count guideline is
 * an optional lookup and stays null if absent.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.res.StringResourceIds;
import app.res.ViewIds;
import butterknife.internal.Utils;
public class GenericWithScoreLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public GenericWithScoreLightScoreboardView_ViewBinding(GenericWithScoreLightScoreboardView target, View source) {
        super(target, source);
        target.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.lightContestant1, "field 'mTvContestant1'", TextView.class);
        target.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.lightContestant2, "field 'mTvContestant2'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.lightTime, "field 'mTvTime'", TextView.class);
        target.mLlSetScoreLayout = Utils.findRequiredViewAsType(source, ViewIds.lightSetScoreLayout, "field 'mLlSetScoreLayout'", LinearLayout.class);
        target.mTvContestant1TotalScore = Utils.findRequiredViewAsType(source, ViewIds.lightContestant1TotalScore, "field 'mTvContestant1TotalScore'", TextView.class);
        target.mTvContestant2TotalScore = Utils.findRequiredViewAsType(source, ViewIds.lightContestant2TotalScore, "field 'mTvContestant2TotalScore'", TextView.class);
        // Bound as a plain View without a type cast, so the layout may use any view type for the
        // separator.
        target.mSeparator = Utils.findRequiredView(source, ViewIds.scoreSeparator, "field 'mSeparator'");
        target.mNbBetsGuideline = Utils.findOptionalViewAsType(source, ViewIds.nbBetsGuideline, "field 'mNbBetsGuideline'", Guideline.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The suspended label is resolved once here, from the resources of the source view's
        // context.
        target.mSuspendedString = res.getString(StringResourceIds.suspended);
    }
}
