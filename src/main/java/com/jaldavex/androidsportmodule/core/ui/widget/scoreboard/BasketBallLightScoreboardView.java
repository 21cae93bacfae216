/*
 * Renders a compact basketball scoreboard row at a fixed height. When a scoreboard exists,
 * setupScoreboard calls the inherited steps for separators, bet count, sport icon, icons,
 * competition, market, odds and live margin. Three local steps for names, score and clock are
 * interleaved with them. The binding class fills the view fields, and initView takes the height
 * from a dimension resource.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.format.DateFormatter;
import app.period.mapping.PeriodMapper;
import app.logging2.ThrowableLoggingKt;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import app.res.ViewIds;
import butterknife.BindView;

public class BasketBallLightScoreboardView extends ScoreboardView {

    @BindView(ViewIds.basketball_light_contestant1) TextView mTvContestant1;
    @BindView(ViewIds.basketball_light_contestant2) TextView mTvContestant2;
    @BindView(ViewIds.basketball_light_contestant1_game_score) TextView mTvContestant1GameScore;
    @BindView(ViewIds.basketball_light_contestant2_game_score) TextView mTvContestant2GameScore;
    @BindView(ViewIds.basketball_light_time) TextView mTvTime;
    @BindView(ViewIds.nb_bets_guideline) Guideline mNbBetsGuideline;

    protected BasketBallLightScoreboardView() {
        super(null, null);
    }

    /**
     * A null contestant list leaves both names unchanged. Exactly two entries fill both names. Any
     * other count shows singleContestantName first, blanks the second name and logs a
     * NoContestantException without halting the update.
     */
    private void updateContestants() {
        if (contestants != null) {
            if (contestants.size() == 2) {
                mTvContestant1.setText(contestants.get(0).getName());
                mTvContestant2.setText(contestants.get(1).getName());
            } else {
                mTvContestant1.setText(singleContestantName);
                mTvContestant2.setText("");
                ThrowableLoggingKt.logThrowable(new NoContestantException(scoreboard));
            }
        }
    }

    private void updateScore() {
        // Forces the first score view visible, whatever its earlier state, before the base helper
        // writes both scores.
        mTvContestant1GameScore.setVisibility(View.VISIBLE);
        setScores(scoreboard.getTotalScore(), mTvContestant1GameScore, mTvContestant2GameScore);
    }

    private void updateTime() {
        // live display status 3 replaces the clock with a fixed label
        if (scoreboard.getLiveDisplayStatus() == 3) {
            mTvTime.setText(getContext().getString(StringResourceIds.live_status_label));
            return;
        }

        // This view uses start-of-period labels. If the label id is above 0 and elapsed seconds
        // are above 0, the text is the clock, then " - ", then the label. If elapsed is 0 or
        // negative, only the label is shown. If the label id is 0 or less, the text is empty
        // whatever the elapsed time.
        int periodLabelId = PeriodMapper.toPeriodStartId(scoreboard.getPeriodType());
        int elapsedTime = scoreboard.getElapsedTime();
        String timeString = "";

        if (periodLabelId > 0 && elapsedTime > 0) {
            timeString = DateFormatter.formatSecondsAsClock(scoreboard.getElapsedTime()) + " - " + getContext().getString(periodLabelId);
        } else if (periodLabelId > 0 && elapsedTime <= 0) {
            timeString = getContext().getString(periodLabelId);
        }
        mTvTime.setText(timeString);
    }

    @Override
    protected void initView() {
        super.initView();
        // Width matches the parent and height comes from a dimension resource in whole pixels.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(DimenIds.scoreboard_height))
        );
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.basketball_light_scoreboard;
    }

    @Override
    protected void setupScoreboard() {
        if (scoreboard == null) {
            return;
        }

        updateBetSeparator();

        updateNbBets();

        updateSportIcon();

        updateIcons();

        updateCompetition();

        updateContestants();

        updateScore();

        updateTime();

        updateBetMarket();

        updateOddView();

        updateLiveMargin();
    }

}
