/*
 * Renders a full football scoreboard: contestant names and logos, the total score, the last ended
 * period's score, card counts and a clock. setupScoreboard fills everything except the football
 * clock. For football it passes the feed's elapsed time to an ElapsedTimeTracker. A main-thread
 * subscription made on attach, when the start time is non-zero, drives updateTime and ends with
 * the view's lifecycle. Other sports format the scoreboard's elapsed time directly.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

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

import com.jaldavex.androidsportmodule.domain.models.IntPair;
import com.jaldavex.androidsportmodule.domain.models.PeriodScoreDto;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class FootballScoreboardFullView extends ScoreboardView {

    @BindView(ViewIds.football_full_contestant1) TextView mTvContestant1;
    @BindView(ViewIds.football_full_contestant1_logo) ImageView mTvContestant1Logo;
    @BindView(ViewIds.football_full_contestant2) TextView mTvContestant2;
    @BindView(ViewIds.football_full_contestant2_logo) ImageView mTvContestant2Logo;
    @BindView(ViewIds.football_full_game_score) TextView mTvGameScore;
    @BindView(ViewIds.football_full_previous_game_score) TextView mTvPreviousGameScore;
    @BindView(ViewIds.football_full_time) TextView mTvTime;
    @BindView(ViewIds.football_full_contestant1_yellow_card) TextView mTvContestant1YellowCard;
    @BindView(ViewIds.football_full_contestant1_red_card) TextView mTvContestant1RedCard;
    @BindView(ViewIds.football_full_contestant2_yellow_card) TextView mTvContestant2YellowCard;
    @BindView(ViewIds.football_full_contestant2_red_card) TextView mTvContestant2RedCard;

    protected FootballScoreboardFullView() {
        super(null, null);
    }

    /**
     * Shared by setupScoreboard, which pushes new elapsed values into it, and onAttachedToWindow,
     * which observes its ticks and reads its current value.
     */
    private ElapsedTimeTracker liveScoreProvider = new ElapsedTimeTracker();

    /**
     * The pair's second value goes to the first view and its first value to the second view.
     * updateCards passes the red view first, so second means red and first means yellow. A count
     * of 0 hides its view even though "0" is still written into it, and a null pair hides both
     * views.
     */
    private void setCardsCount(IntPair cardsCount, TextView cardTextView, TextView cardTextViewSecond) {
        if (cardsCount != null) {
            int cardCount = cardsCount.getSecond();
            ViewVisibility.setVisibleOrGone(cardTextView, cardCount > 0);
            cardTextView.setText(Integer.toString(cardCount));

            cardCount = cardsCount.getFirst();
            ViewVisibility.setVisibleOrGone(cardTextViewSecond, cardCount > 0);
            cardTextViewSecond.setText(Integer.toString(cardCount));
        } else {
            ViewVisibility.setVisibleOrGone(cardTextViewSecond, false);
            ViewVisibility.setVisibleOrGone(cardTextView, false);
        }
    }

    private void updateCards() {
        final Scoreboard sb = scoreboard;
        final IntPair contestant1 = sb.getTeam1CardsCount();
        final IntPair contestant2 = sb.getTeam2CardsCount();

        setCardsCount(contestant1, mTvContestant1RedCard, mTvContestant1YellowCard);
        setCardsCount(contestant2, mTvContestant2RedCard, mTvContestant2YellowCard);
    }

    private void updateTotalScore() {
        if (scoreboard.getTotalScore() != null) {
            // Contestant 2's total is printed before contestant 1's: contestant1 = 1 and
            // contestant2 = 2 give "2 - 1". A null total shows "0 - 0".
            String scoreText = String.format("%d - %d", scoreboard.getTotalScore().getContestant2(), scoreboard.getTotalScore().getContestant1());
            mTvGameScore.setText(scoreText);
        } else {
            mTvGameScore.setText("0 - 0");
        }
    }

    private void updatePreviousScore() {
        String text = "";
        final List<PeriodScoreDto> endedPeriodScores = scoreboard.getEndedPeriodScores();
        if (endedPeriodScores != null && !endedPeriodScores.isEmpty()) {
            // Only the most recent ended period is used, with contestant 2 first as in the total.
            // With two ended periods the entry at index 1 gives text of the form "(x - y)". A null
            // or empty list leaves the text empty.
            final PeriodScoreDto score = endedPeriodScores.get(endedPeriodScores.size() - 1);
            text = String.format("(%d - %d)", score.getScore().getContestant2(), score.getScore().getContestant1());
        }
        mTvPreviousGameScore.setText(text);
    }

    private void updatePreviousScoreVisibility() {
        // Reads the text written by updatePreviousScore, so it must run after that call. The view
        // is gone only when that text is empty and neither team has a non-zero card count.
        final boolean isHidden = mTvPreviousGameScore.getText().length() == 0 && isCardsCountEmpty(scoreboard.getTeam1CardsCount()) && isCardsCountEmpty(scoreboard.getTeam2CardsCount());
        ViewVisibility.setVisibleOrGone(mTvPreviousGameScore, !isHidden);
    }

    private boolean isCardsCountEmpty(IntPair cardsCount) {
        // Null and a (0, 0) pair both count as no cards; (0, 1) does not.
        return cardsCount == null || (cardsCount.getFirst() == 0 && cardsCount.getSecond() == 0);
    }

    /**
     * Assumes at least one contestant. The logo view is visible only when isLogoDisplayed() is true and
     * getLogoUrl() is not null, and gone otherwise.
     */
    private void updateContestant1() {
        ContestantViewState contestant = contestants.get(0);
        mTvContestant1.setText(contestant.getName());
        boolean didSetLogo = false;
        if (contestant.isLogoDisplayed() && contestant.getLogoUrl() != null) {
            Glide.with(getContext())
                    .load(contestant.getLogoUrl())
                    .apply(ImageLoadingOptions.logoOptions())
                    .into(mTvContestant1Logo);
            didSetLogo = true;
        }

        ViewVisibility.setVisibleOrGone(mTvContestant1Logo, didSetLogo);
    }

    /**
     * Same rule as for the first contestant; with fewer than two entries the second name is empty
     * and its logo is gone.
     */
    private void updateContestant2() {
        if (contestants.size() < 2) {
            mTvContestant2.setText("");
            ViewVisibility.setVisibleOrGone(mTvContestant2Logo, false);
            return;
        }
        ContestantViewState contestant = contestants.get(1);
        mTvContestant2.setText(contestant.getName());
        boolean didSetLogo = false;
        if (contestant.isLogoDisplayed() && contestant.getLogoUrl() != null) {
            Glide.with(getContext())
                    .load(contestant.getLogoUrl())
                    .apply(ImageLoadingOptions.logoOptions())
                    .into(mTvContestant2Logo);
            didSetLogo = true;
        }

        ViewVisibility.setVisibleOrGone(mTvContestant2Logo, didSetLogo);
    }

    /**
     * Also the subscriber for the tracker's ticks, and it does nothing without a scoreboard.
     */
    void updateTime(int seconds) {
        if (scoreboard == null) {
            return;
        }

        // live display status 3 replaces the clock with a fixed label
        if (scoreboard.getLiveDisplayStatus() == 3) {
            // The int overload of setText resolves the string resource by itself.
            mTvTime.setText(StringResourceIds.live_status_label);
            return;
        }

        // With seconds at 0 the text is only the end-of-period label. With a label id of 0 or less
        // it is only the duration, and with both it reads "duration - label". When neither applies
        // the label is cleared.
        String timeString = "";
        if (seconds > 0) {
            timeString = DateFormatter.formatSecondsAsDuration(seconds);
        }

        int periodLabelId = PeriodMapper.toPeriodEndId(scoreboard.getPeriodType());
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

        // Cleared after super.initView has run, so this layout turns off the four inherited show
        // flags.
        showLive = false;
        showSportIcon = false;
        showNbBets = false;
        showCompetitionName = false;

        // getDimension returns a float, and the cast drops any fraction of a pixel.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(DimenIds.scoreboard_height))
        );
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.football_full_scoreboard;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only football with a non-zero start time gets a ticking clock. Binding to this view lets
        // RxLifecycle end the subscription when the view detaches. Ticks are delivered on the main
        // thread because updateTime touches views. The direct call afterwards fills the clock at
        // once instead of waiting for the first posted emission.
        if (startTime != 0 && sport == SportEnum.FOOTBALL) {
            liveScoreProvider.observeElapsedSeconds(startTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleAndroid.bindView(FootballScoreboardFullView.this))
                    .subscribe(this::updateTime);
            updateTime(liveScoreProvider.getElapsedTime(startTime));
        }
    }

    @Override
    protected void setupScoreboard() {
        if (scoreboard == null) {
            return;
        }

        updateContestant1();

        updateContestant2();

        updateTotalScore();

        updatePreviousScore();

        updateCards();

        updatePreviousScoreVisibility();

        // For football the label is not written here. The tracker gets the start time, the elapsed
        // seconds and the status-3 flag, and the label changes only through updateTime calls from
        // the subscription made on attach.
        if (sport == SportEnum.FOOTBALL) {
            liveScoreProvider.setElapsedTime(startTime, scoreboard.getElapsedTime(), scoreboard.getLiveDisplayStatus() == 3);
        } else {
            updateTime(scoreboard.getElapsedTime());
        }
    }

}
