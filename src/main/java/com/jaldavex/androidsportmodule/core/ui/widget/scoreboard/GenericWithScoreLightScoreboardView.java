/*
 * Renders a compact one-row scoreboard for a scored event. It shows contestant names, the total
 * score, a strip of per-period scores and a clock-and-period label. initView fixes the row height
 * and keeps a LayoutInflater for the dots between period scores. setupScoreboard refreshes each
 * part in a fixed order from the shared scoreboard state. The order matters because later steps
 * overwrite earlier ones: the set-score step decides the separator's final visibility, and the
 * suspended step can replace the time text.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.StringResourceIds;
import app.res.ViewIds;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindString;
import butterknife.BindView;

import app.format.DateFormatter;
import app.period.mapping.PeriodMapper;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.logging2.ThrowableLoggingKt;

import com.jaldavex.androidsportmodule.domain.models.PeriodScoreDto;

import java.util.List;

public class GenericWithScoreLightScoreboardView extends ScoreboardView {

    @BindView(ViewIds.lightContestant1)
    TextView mTvContestant1;
    @BindView(ViewIds.lightContestant2)
    TextView mTvContestant2;
    @BindView(ViewIds.lightTime)
    TextView mTvTime;
    @BindView(ViewIds.lightSetScoreLayout)
    LinearLayout mLlSetScoreLayout;
    @BindView(ViewIds.lightContestant1TotalScore)
    TextView mTvContestant1TotalScore;
    @BindView(ViewIds.lightContestant2TotalScore)
    TextView mTvContestant2TotalScore;
    @BindView(ViewIds.scoreSeparator)
    View mSeparator;

    @BindView(ViewIds.nbBetsGuideline)
    Guideline mNbBetsGuideline;
    /**
     * Set in initView and used only by getScoreViewSeparator, so initView must have run before set
     * scores are built.
     */
    private LayoutInflater layoutInflater;
    @BindString(StringResourceIds.suspended)
    String mSuspendedString;
    private int textSize;

    @Override
    protected void initView() {
        super.initView();
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(DimenIds.lightScoreboardHeight)));

        layoutInflater = LayoutInflater.from(getContext());
        textSize = DimenIds.setScoreTextSize;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.genericWithScoreLightScoreboard;
    }

    @Override
    protected void setupScoreboard() {
        // Without scoreboard data nothing is refreshed, so every view keeps what it last showed.
        if (scoreboard == null) {
            return;
        }
        // Bet Separator
        updateBetSeparator();

        // Bets count
        updateNbBets();

        // Sport icon
        updateSportIcon();

        // Contestant icons
        updateIcons();

        updateCompetition();

        updateContestantNames();

        updateTotalScore();

        updateSetScores();

        updateTime();

        updateSuspendedTime();

        updateBetMarket();

        // Odd value
        updateOddView();

        // Live margin
        updateLiveMargin();
    }

    /**
     * Set Contestant names
     */
    private void updateContestantNames() {
        // Exactly two contestants fill both name fields. Any other count (zero, one or more than
        // two) puts the single name on the first line, blanks the second, and logs a
        // NoContestantException carrying the scoreboard without stopping the refresh.
        if (contestants.size() == 2) {
            mTvContestant1.setText(contestants.get(0).getName());
            mTvContestant2.setText(contestants.get(1).getName());
        } else {
            mTvContestant1.setText(singleContestantName);
            mTvContestant2.setText("");
            ThrowableLoggingKt.logThrowable(new NoContestantException(scoreboard));
        }

    }

    /**
     * Set Scores
     */
    private void updateSetScores() {
        // Clearing first keeps repeated refreshes from stacking new period views onto the previous
        // ones.
        mLlSetScoreLayout.removeAllViews();
        List<PeriodScoreDto> scores = scoreboard != null ? scoreboard.getEndedPeriodScores() : null;
        int startIndex = 0;

        if (scores != null) {
            int size = scores.size();
            // Only the last ended periods fit next to the current one
            if (size > 6) {
                // With 10 ended periods startIndex is 4, so indices 4 to 9 are shown: six ended
                // periods plus the current one make seven. Up to six ended periods are all
                // shown.
                startIndex = size - 7 + 1;
            }
            // Each ended period is followed by a dot, so the current period, added after the loop,
            // sits after a dot too.
            for (int i = startIndex; i < scores.size(); i++) {
                PeriodScoreDto score = scores.get(i);
                SetView setView = new SetView(getContext());
                setView.setTextSize(textSize);
                setView.setScores(score.getScore().getContestant1(), score.getScore().getContestant2(), true);
                mLlSetScoreLayout.addView(setView);
                
                mLlSetScoreLayout.addView(getScoreViewSeparator());
            }
        }
        // The current period is always appended last, to the right of the ended periods.
        PeriodScoreDto currentScore = scoreboard != null ? scoreboard.getPeriodScore() : null;
        if (currentScore != null) {
            SetView setView = new SetView(getContext());

            setView.setScores(currentScore.getScore().getContestant1(), currentScore.getScore().getContestant2(), true);
            setView.setTextSize(textSize);
            mLlSetScoreLayout.addView(setView);
        }
        // This runs after updateTotalScore, which made the separator visible unconditionally. With
        // no period views at all the separator is hidden here, and this is the decision that
        // sticks.
        final int visibility = mLlSetScoreLayout.getChildCount() == 0 ? View.GONE : View.VISIBLE;

        mSeparator.setVisibility(visibility);
    }


    /**
     * Inflated against this view to get its layout parameters but not attached, since the caller
     * adds it to the set-score strip.
     */
    private View getScoreViewSeparator() {
        return layoutInflater.inflate(LayoutIds.scoreboardDot, this, false);
    }

    /**
     * Set total Score
     */
    private void updateTotalScore() {
        mTvContestant1TotalScore.setVisibility(View.VISIBLE);
        mTvContestant2TotalScore.setVisibility(View.VISIBLE);
        mSeparator.setVisibility(View.VISIBLE);
        if (scoreboard != null) {
            setScores(scoreboard.getTotalScore(), mTvContestant1TotalScore, mTvContestant2TotalScore);
        }
    }


    /**
     * Set suspended time
     */
    private void updateSuspendedTime() {
        // Runs after updateTime, so when hasScoreDetail is set the suspended label replaces the
        // clock text and forces the time view visible.
        if (mTvTime != null && hasScoreDetail) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(mSuspendedString);
        }
    }

    private void updateTime() {
        if (scoreboard == null) {
            mTvTime.setVisibility(View.GONE);
            return;
        }
        // A period type that maps to a positive string id adds that label. With 754 elapsed
        // seconds and such a label, the text is the formatted clock, then " - ", then the label.
        // With 0 seconds only the label remains, and with neither the text is empty.
        final int periodStartId = PeriodMapper.toPeriodStartId(scoreboard.getPeriodType());
        final int seconds = scoreboard.getElapsedTime();
        String changed = "";
        if (seconds > 0) {
            changed = DateFormatter.formatSecondsAsClock(seconds);
        }
        if (periodStartId > 0) {
            if (!changed.isEmpty()) {
                changed += " - ";
            }
            changed += getContext().getString(periodStartId);
        }
        mTvTime.setText(changed);
    }

    protected GenericWithScoreLightScoreboardView() {
        super(null, null);
    }
}
