/*
 * Renders a full basketball scoreboard from the inherited scoreboard state. setupScoreboard writes
 * the clock or a fixed live label, the two contestant names and the total score, then rebuilds a
 * row of per-period score views. It returns before touching any view when the scoreboard is null.
 * initView calls the sport injector on this view, and the matching binding class fills the view
 * fields.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.period.mapping.PeriodMapper;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import app.res.ViewIds;
import app.logging2.ThrowableLoggingKt;
import butterknife.BindView;

import com.jaldavex.androidsportmodule.domain.models.PeriodScoreDto;
import com.jaldavex.androidsportmodule.domain.models.Quarter;

import java.util.List;

import sport.injection.SportInjectorKt;

public class BasketBallFullScoreboardView extends ScoreboardView {

    /**
     * Builds the clock text from the scoreboard and the period name. Nothing in this class assigns
     * it, so it must already be set when setupScoreboard reaches the branch for statuses other
     * than 3.
     */
    ElapsedTimeFormatter timeFormatter;

    @BindView(ViewIds.basketball_full_time) TextView mTimeView;
    @BindView(ViewIds.basketball_full_contestant1) TextView mContestant1View;
    @BindView(ViewIds.basketball_full_contestant2) TextView mContestant2View;
    @BindView(ViewIds.basketball_full_score_group) LinearLayout mScoreGroup;
    @BindView(ViewIds.basketball_full_score_contestant1) TextView mScoreContestant1View;
    @BindView(ViewIds.basketball_full_score_contestant2) TextView mScoreContestant2View;

    protected BasketBallFullScoreboardView() {
        super(null, null);
    }

    /**
     * Rebuilds the period row from scratch, and clearing first keeps repeated setupScoreboard
     * calls from stacking duplicate children. Ended periods are added in list order with the flag
     * false, then the current period is added last with the flag true. For example, two ended
     * periods plus a current one give three children, with the current one last. A null ended list
     * or a null current period adds nothing.
     */
    private void updatePeriodScores() {
        mScoreGroup.removeAllViews();
        final List<PeriodScoreDto> endedPeriodScores = scoreboard.getEndedPeriodScores();
        if (endedPeriodScores != null) {
            for (PeriodScoreDto periodScore : endedPeriodScores) {
                final QuarterScoreView quarterScoreView = createPeriodScoreView(new Quarter(periodScore, false));
                mScoreGroup.addView(quarterScoreView);
            }
        }
        final PeriodScoreDto periodScore = scoreboard.getPeriodScore();
        if (periodScore != null) {
            final QuarterScoreView quarterScoreView = createPeriodScoreView(new Quarter(periodScore, true));
            mScoreGroup.addView(quarterScoreView);
        }
    }

    /**
     * Creates a fresh child in this view's context and binds the quarter to it; the caller adds it
     * to the group.
     */
    private QuarterScoreView createPeriodScoreView(Quarter quarter) {
        final QuarterScoreView quarterScoreView = new QuarterScoreView(getContext());
        quarterScoreView.bindQuarter(quarter);
        return quarterScoreView;
    }

    @Override
    protected void initView() {
        super.initView();

        // Hands this view to the sport injector after the base setup has run; this is the class's
        // only use of the injector.
        SportInjectorKt.viewSportInjector(this).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.basketball_full_scoreboard;
    }

    @Override
    protected void setupScoreboard() {
        if (scoreboard == null) {
            return;
        }
        // An id of 0 or less means the period has no end label, so no string lookup is made and
        // the formatter receives null.
        final int periodEndId = PeriodMapper.toPeriodEndId(scoreboard.getPeriodType());
        final String periodName = periodEndId > 0 ? getContext().getString(periodEndId) : null;
        // live display status 3 replaces the clock with a fixed label
        if (scoreboard.getLiveDisplayStatus() == 3) {
            mTimeView.setText(getContext().getString(StringResourceIds.live_status_label));
        } else {
            mTimeView.setText(timeFormatter.format(scoreboard, periodName));
        }

        // Both names are filled only when there are exactly two contestants. With any other count
        // the first line shows singleContestantName and the second is blanked. A
        // NoContestantException describing the scoreboard is logged without stopping the update.
        if (contestants.size() == 2) {
            mContestant1View.setText(contestants.get(0).getName());
            mContestant2View.setText(contestants.get(1).getName());
        } else {
            mContestant1View.setText(singleContestantName);
            mContestant2View.setText("");
            ThrowableLoggingKt.logThrowable(new NoContestantException(scoreboard));
        }

        // Writes the total score into both score views through the base helper before the period
        // row is rebuilt.
        setScores(scoreboard.getTotalScore(), mScoreContestant1View, mScoreContestant2View);

        updatePeriodScores();
    }

}
