/*
 * Builds the full-size tennis scoreboard on the light one. It swaps in its own layout and set
 * divider, and turns off the live icon, sport icon, bet count and competition name. It also
 * appends a point mention to the time text. Its setupScoreboard draws only the contestants,
 * server, game score, sets and time, and leaves the bet and icon views untouched.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.DrawableIds;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindDrawable;

import app.res.LayoutIds;
import app.res.StringResourceIds;
import sport.SportEnum;

public class TennisFullScoreBoardView extends TennisLightScoreboardView {
    /**
     * This field hides the parent's mSetsDivider, so this class's setupScoreboard uses the full
     * divider while parent code sees the light one.
     */
    @BindDrawable(DrawableIds.fullSetsDivider) Drawable mSetsDivider;

    @Override
    protected void initView(){
        super.initView();
        // These flags are set after super.initView has already run setupScoreboard, so they apply
        // from the next update onward.
        showLive = false;
        showSportIcon = false;
        showNbBets = false;
        showCompetitionName = false;
    }

    @Override
    protected String getFormattedTime(){
        String timeAndPeriod = super.getFormattedTime();

        //If we cannot yet display the score, we display the time only
        if (SportEnum.TENNIS.equals(sport) && scoreboard.isRestricted()){
            return timeAndPeriod;
        }
        //we display the point mention
        String pointMention = "";
        // Mentions 1 and 2 pick fixed strings. Mention 0 with a game point index of 3 gives the
        // game point string followed by " 3". Any other value adds nothing.
        switch (scoreboard.getPointMention()){
            case 1:pointMention = getContext().getString(StringResourceIds.firstPointMention);
                break;
            case 2:pointMention = getContext().getString(StringResourceIds.secondPointMention);
                break;
            case 0:
                int currentGamePointIndex = scoreboard.getGamePointIndex();
                if (currentGamePointIndex > 0){
                    pointMention = String.format("%s %d", getContext().getString(StringResourceIds.gamePoint), currentGamePointIndex);
                }
                break;

        }
        if (!TextUtils.isEmpty(pointMention)){
            // Joined with " - ", so an empty time text becomes " - " followed by the mention.
            timeAndPeriod += " - " + pointMention;
        }
        return timeAndPeriod;
    }

    @Override
    protected int getLayoutId(){
        return LayoutIds.tennisFullScoreboard;
    }

    @Override
    protected void setupScoreboard(){
        if (scoreboard == null){
            return;
        }
        mLlSetScoreLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLlSetScoreLayout.setDividerDrawable(mSetsDivider);
        updateContestants();
        updateServer();
        updateGameScore();
        updateSetScores();
        updateTime();
    }
}
