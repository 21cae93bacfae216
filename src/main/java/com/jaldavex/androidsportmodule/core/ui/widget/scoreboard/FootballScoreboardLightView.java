/*
 * Renders a compact football scoreboard row with contestants, logos and scores, a clock, and the
 * inherited bet, icon, competition, market and odds parts. When a scoreboard exists,
 * setupScoreboard runs these update steps. For football it passes the elapsed time to an
 * ElapsedTimeTracker, whose ticks reach updateTime through a main-thread subscription made in
 * onAttachedToWindow. Other sports format the elapsed time at once. A static helper lets code in
 * the same package drive the clock with outside seconds.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.format.DateFormatter;
import app.format.ViewVisibility;
import image.ImageLoadingOptions;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import app.period.mapping.PeriodMapper;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import app.res.ViewIds;
import sport.SportEnum;
import app.timer.ElapsedTimeTracker;
import butterknife.BindView;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FootballScoreboardLightView extends ScoreboardView {

    @BindView(ViewIds.football_light_time) TextView mTvTime;
    @BindView(ViewIds.football_light_contestant_group) Group mContestantGroup;
    @BindView(ViewIds.football_light_contestant1) TextView mContestant1;
    @BindView(ViewIds.football_light_contestant1_logo) ImageView mContestant1Logo;
    @BindView(ViewIds.football_light_contestant1_score) TextView mContestant1Score;
    @BindView(ViewIds.football_light_contestant2) TextView mContestant2;
    @BindView(ViewIds.football_light_contestant2_logo) ImageView mContestant2Logo;
    @BindView(ViewIds.football_light_contestant2_score) TextView mContestant2Score;
    @BindView(ViewIds.nb_bets_guideline) Guideline mNbBetsGuideline;

    protected FootballScoreboardLightView() {
        super(null, null);
    }

    /**
     * Holds the football elapsed-time state that setupScoreboard feeds and that is read on attach.
     */
    private ElapsedTimeTracker liveScoreProvider = new ElapsedTimeTracker();

    /**
     * Does nothing unless there are exactly two contestants. Otherwise names, logos and scores
     * keep their previous content, and the group's visibility is not changed. Each logo is visible
     * only when isLogoDisplayed() is true and a URL exists.
     */
    private void updateContestants() {
        if (contestants.size() == 2) {
            ContestantViewState contestant1 = contestants.get(0);
            ContestantViewState contestant2 = contestants.get(1);
            if (contestant1.isLogoDisplayed() && contestant1.getLogoUrl() != null) {
                Glide.with(getContext())
                        .load(contestant1.getLogoUrl())
                        .apply(ImageLoadingOptions.logoOptions())
                        .into(mContestant1Logo);
                ViewVisibility.setVisibleOrGone(mContestant1Logo, true);
            } else {
                ViewVisibility.setVisibleOrGone(mContestant1Logo, false);
            }
            mContestant1.setText(contestant1.getName());

            if (contestant2.isLogoDisplayed() && contestant2.getLogoUrl() != null) {
                Glide.with(getContext())
                        .load(contestant2.getLogoUrl())
                        .apply(ImageLoadingOptions.logoOptions())
                        .into(mContestant2Logo);
                ViewVisibility.setVisibleOrGone(mContestant2Logo, true);
            } else {
                ViewVisibility.setVisibleOrGone(mContestant2Logo, false);
            }
            mContestant1.setText(contestant1.getName());
            mContestant2.setText(contestant2.getName());
            // Scores are written only in the two-contestant branch, and the group is made visible
            // after its members are filled.
            setScores(scoreboard.getTotalScore(), mContestant1Score, mContestant2Score);
            ViewVisibility.setVisibleOrGone(mContestantGroup, true);
        }
    }

    /**
     * Takes a long; the int from the static helper widens to it, and the cast back to int before
     * formatting keeps only the low 32 bits of very large values. Unlike the full football view,
     * this view uses start-of-period labels.
     */
    private void updateTime(long seconds) {
        if (scoreboard == null) {
            return;
        }

        // live display status 3 replaces the clock with a fixed label
        if (scoreboard.getLiveDisplayStatus() == 3) {
            mTvTime.setText(getContext().getString(StringResourceIds.live_status_label));
            return;
        }

        String timeString = "";
        // With seconds at 0 and a label id, only the label is shown. A positive value with a label
        // id of 0 gives only the duration, and having both gives "duration - label".
        if (seconds > 0) {
            timeString = DateFormatter.formatSecondsAsDuration((int) seconds);
        }

        int periodLabelId = PeriodMapper.toPeriodStartId(scoreboard.getPeriodType());
        if (periodLabelId > 0) {
            if (timeString.length() > 0) {
                timeString += " - ";
            }
            timeString += getContext().getString(periodLabelId);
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
        return LayoutIds.football_light_scoreboard;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only football with a non-zero start time subscribes. Binding to this view ends the
        // subscription on detach, and the immediate updateTime call fills the clock before the
        // first emission posted to the main thread.
        if (startTime != 0 && sport == SportEnum.FOOTBALL) {
            liveScoreProvider.observeElapsedSeconds(startTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleAndroid.bindView(FootballScoreboardLightView.this))
                    .subscribe(this::updateTime);
            updateTime(liveScoreProvider.getElapsedTime(startTime));
        }
    }

    @Override
    protected void setupScoreboard() {
        if (scoreboard == null) {
            return;
        }

        updateContestants();

        updateBetSeparator();

        updateSportIcon();

        updateCompetition();

        updateIcons();

        updateNbBets();

        updateBetMarket();

        updateOddView();

        updateLiveMargin();

        // For football the clock is left to the tracker subscription. If no subscription was made
        // on attach, this path never refreshes the label.
        if (sport == SportEnum.FOOTBALL) {
            liveScoreProvider.setElapsedTime(startTime, scoreboard.getElapsedTime(), scoreboard.getLiveDisplayStatus() == 3);
        } else {
            updateTime(scoreboard.getElapsedTime());
        }
    }


    /**
     * The elapsed-seconds feed's consumer (FootballScoreboardLightUpdater) reaches the clock here.
     */
    static void updateTimeFromFeed(FootballScoreboardLightView view, int seconds) {
        // Static, so callers pass the view explicitly; the int seconds widen to updateTime's long
        // parameter.
        view.updateTime(seconds);
    }
}
