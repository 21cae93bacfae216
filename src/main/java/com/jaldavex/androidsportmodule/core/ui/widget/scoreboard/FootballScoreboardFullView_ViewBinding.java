/*
 * Fills the full football scoreboard's eleven view fields from an inflated layout, after the base
 * binding has filled the inherited ones. Every lookup is required: a missing id or a view of
 * another class makes butterknife throw, and the quoted field text names the field. Both logo
 * views and all four card views must therefore exist in whatever layout is bound.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class FootballScoreboardFullView_ViewBinding extends ScoreboardView_ViewBinding {

    /**
     * Takes the view whose fields are assigned and the root view that is searched for each id.
     */
    public FootballScoreboardFullView_ViewBinding(FootballScoreboardFullView view, View source) {
        super(view, source);

        view.mTvContestant1 = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant1, "field 'mTvContestant1'", TextView.class);
        view.mTvContestant1Logo = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant1_logo, "field 'mTvContestant1Logo'", ImageView.class);
        view.mTvContestant2 = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant2, "field 'mTvContestant2'", TextView.class);
        view.mTvContestant2Logo = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant2_logo, "field 'mTvContestant2Logo'", ImageView.class);
        view.mTvGameScore = Utils.findRequiredViewAsType(source, ViewIds.football_full_game_score, "field 'mTvGameScore'", TextView.class);
        view.mTvPreviousGameScore = Utils.findRequiredViewAsType(source, ViewIds.football_full_previous_game_score, "field 'mTvPreviousGameScore'", TextView.class);
        view.mTvTime = Utils.findRequiredViewAsType(source, ViewIds.football_full_time, "field 'mTvTime'", TextView.class);
        // Each team has its own required view for yellow cards and for red cards, and
        // setCardsCount hides each one separately instead of removing it.
        view.mTvContestant1YellowCard = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant1_yellow_card, "field 'mTvContestant1YellowCard'", TextView.class);
        view.mTvContestant1RedCard = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant1_red_card, "field 'mTvContestant1RedCard'", TextView.class);
        view.mTvContestant2YellowCard = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant2_yellow_card, "field 'mTvContestant2YellowCard'", TextView.class);
        view.mTvContestant2RedCard = Utils.findRequiredViewAsType(source, ViewIds.football_full_contestant2_red_card, "field 'mTvContestant2RedCard'", TextView.class);
    }

}
