/*
 * Fills the light basketball scoreboard's view fields from an inflated layout after the base
 * binding has run. Five lookups are required and throw when their id is missing or the view has
 * another class. The bet-count guideline is optional, so mNbBetsGuideline stays null in layouts
 * without it.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class BasketBallLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public BasketBallLightScoreboardView_ViewBinding(BasketBallLightScoreboardView view, View source) {
        super(view, source);

        view.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.basketball_light_contestant1, "field 'mTvContestant1'", TextView.class);
        view.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.basketball_light_contestant2, "field 'mTvContestant2'", TextView.class);
        view.mTvContestant1GameScore = Utils.findRequiredViewAsType(source, ViewIds.basketball_light_contestant1_game_score, "field 'mTvContestant1GameScore'", TextView.class);
        view.mTvContestant2GameScore = Utils.findRequiredViewAsType(source, ViewIds.basketball_light_contestant2_game_score, "field 'mTvContestant2GameScore'", TextView.class);
        view.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.basketball_light_time, "field 'mTvTime'", TextView.class);
        // findOptionalViewAsType returns null instead of throwing, so any code reading this
        // guideline must allow null.
        view.mNbBetsGuideline = Utils.findOptionalViewAsType(source, ViewIds.nb_bets_guideline, "field 'mNbBetsGuideline'", Guideline.class);
    }

}
