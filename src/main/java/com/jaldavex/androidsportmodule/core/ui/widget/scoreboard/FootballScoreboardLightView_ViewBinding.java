/*
 * Fills the light football scoreboard's view fields from an inflated layout after the base binding
 * has filled the inherited ones. The time, contestant group, names, logos and scores are required,
 * and butterknife throws when one is missing or has another class. The bet-count guideline is
 * looked up as optional and stays null when absent.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class FootballScoreboardLightView_ViewBinding extends ScoreboardView_ViewBinding {

    public FootballScoreboardLightView_ViewBinding(FootballScoreboardLightView view, View source) {
        super(view, source);

        view.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.football_light_time, "field 'mTvTime'", TextView.class);
        // This is a ConstraintLayout Group, so setting its visibility in updateContestants applies
        // to every view it references.
        view.mContestantGroup = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant_group, "field 'mContestantGroup'", Group.class);
        view.mContestant1 = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant1, "field 'mContestant1'", TextView.class);
        view.mContestant1Logo = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant1_logo, "field 'mContestant1Logo'", ImageView.class);
        view.mContestant1Score = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant1_score, "field 'mContestant1Score'", TextView.class);
        view.mContestant2 = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant2, "field 'mContestant2'", TextView.class);
        view.mContestant2Logo = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant2_logo, "field 'mContestant2Logo'", ImageView.class);
        view.mContestant2Score = Utils.findRequiredViewAsType(source, ViewIds.football_light_contestant2_score, "field 'mContestant2Score'", TextView.class);
        view.mNbBetsGuideline = Utils.findOptionalViewAsType(source, ViewIds.nb_bets_guideline, "field 'mNbBetsGuideline'", Guideline.class);
    }

}
