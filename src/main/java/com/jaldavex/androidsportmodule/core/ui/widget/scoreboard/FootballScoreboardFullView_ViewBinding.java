package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;
import app.ui.click.ViewFinder;

public class FootballScoreboardFullView_ViewBinding extends ScoreboardView_ViewBinding {

    public FootballScoreboardFullView_ViewBinding(FootballScoreboardFullView view, View source) {
        super(view, source);

        view.mTvContestant1 = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant1, "field 'mTvContestant1'", TextView.class);
        view.mTvContestant1Logo = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant1_logo, "field 'mTvContestant1Logo'", ImageView.class);
        view.mTvContestant2 = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant2, "field 'mTvContestant2'", TextView.class);
        view.mTvContestant2Logo = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant2_logo, "field 'mTvContestant2Logo'", ImageView.class);
        view.mTvGameScore = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_game_score, "field 'mTvGameScore'", TextView.class);
        view.mTvPreviousGameScore = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_previous_game_score, "field 'mTvPreviousGameScore'", TextView.class);
        view.mTvTime = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_time, "field 'mTvTime'", TextView.class);
        // Red and yellow card views have separate ids. updateCards depends on receiving them as
        // distinct fields, so swapping two of these assignments would swap the counts shown.
        view.mTvContestant1YellowCard = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant1_yellow_card, "field 'mTvContestant1YellowCard'", TextView.class);
        view.mTvContestant1RedCard = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant1_red_card, "field 'mTvContestant1RedCard'", TextView.class);
        view.mTvContestant2YellowCard = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant2_yellow_card, "field 'mTvContestant2YellowCard'", TextView.class);
        view.mTvContestant2RedCard = ViewFinder.findRequiredViewAsType(source, ViewIds.football_full_contestant2_red_card, "field 'mTvContestant2RedCard'", TextView.class);
    }

}
