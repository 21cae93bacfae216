/*
 * Implements the compact tennis scoreboard. setupScoreboard refreshes the whole card from the
 * current scoreboard: it calls the inherited bet, icon and competition updates, then its own
 * contestant, server, game score, set score and time updates. Set scores are rebuilt on each call
 * as one highlighted SetView per ended set, plus one unhighlighted SetView for the live set. The
 * time text combines the elapsed clock and the period label, or shows a suspended label. Nothing
 * is drawn while scoreboard is null.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.DrawableIds;
import app.res.ViewIds;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindDrawable;
import butterknife.BindView;

import app.format.DateFormatter;
import app.logging2.ThrowableLoggingKt;
import app.period.mapping.PeriodMapper;
import app.res.DimenIds;
import app.res.LayoutIds;
import app.res.StringResourceIds;
import sport.SportEnum;

import com.jaldavex.androidsportmodule.domain.models.PeriodScoreDto;

import java.util.List;

public class TennisLightScoreboardView extends ScoreboardView {

    @BindView(ViewIds.contestant1) TennisContestantView mTvContestant1;
    @BindView(ViewIds.contestant2) TennisContestantView mTvContestant2;
    @BindView(ViewIds.contestant1GameScore) TextView mTvContestant1GameScore;
    @BindView(ViewIds.contestant2GameScore) TextView mTvContestant2GameScore;
    @BindView(ViewIds.separator) View mSeparator;
    @BindView(ViewIds.time) TextView mTvTime;
    @BindView(ViewIds.setScoreLayout) LinearLayout mLlSetScoreLayout;
    @BindDrawable(DrawableIds.lightSetsDivider) Drawable mSetsDivider;
    @BindView(ViewIds.nbBetsGuideline) Guideline mNbBetsGuideline;

    protected TennisLightScoreboardView() {
        super(null, null);
    }

    public TennisLightScoreboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs a non-null scoreboard, since getFormattedTime reads it.
     */
    protected void updateTime(){
        mTvTime.setText(getFormattedTime());
    }

    @Override
    protected void initView(){
        super.initView();
        // Sets full width and a fixed height taken from a dimension resource.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(DimenIds.tennisScoreboardHeight)));
    }

    protected String getFormattedTime(){
        String timeAndPeriod;

        // Status 3 shows only the suspended label, with no clock or period.
        if (scoreboard.getLiveDisplayStatus() == 3){
            timeAndPeriod = getContext().getString(StringResourceIds.liveStatusSuspended);
        }
        else{
            int periodLabelId = PeriodMapper.toPeriodStartId(scoreboard.getPeriodType());
            String periodLabel = "";

            int elapsedTime = scoreboard.getElapsedTime();
            String elapsedTimeLabel = "";
            // With both a positive elapsed time and a period id, the text is the clock, " - ", and
            // the period label; with only one of them, that one alone; with neither, the text is
            // empty.
            if (elapsedTime > 0) {
                elapsedTimeLabel = DateFormatter.formatSecondsAsClock(elapsedTime);
            }
            if (periodLabelId > 0){
                if (!elapsedTimeLabel.isEmpty()){
                    elapsedTimeLabel += " - ";
                }
                periodLabel = getContext().getString(periodLabelId);
            }

            timeAndPeriod = elapsedTimeLabel + periodLabel;
        }
        return timeAndPeriod;
    }

    @Override
    protected int getLayoutId(){
        return LayoutIds.tennisLightScoreboard;
    }

    @Override
    protected void setupScoreboard(){
        if(scoreboard == null){
            return;
        }
        // Dividers go only between set views, not before the first or after the last.
        mLlSetScoreLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mLlSetScoreLayout.setDividerDrawable(mSetsDivider);
        updateBetSeparator();
        updateNbBets();
        updateSportIcon();
        updateIcons();
        updateCompetition();
        updateContestants();
        updateServer();
        updateGameScore();
        updateSetScores();
        updateTime();
        updateBetMarket();
        updateOddView();
        updateLiveMargin();
    }

    protected void updateContestants() {
        // Exactly two contestants fill both names. Any other count, including an empty list, shows
        // singleContestantName, blanks the second name, and logs a NoContestantException built
        // from the scoreboard.
        if (contestants.size() == 2) {
            mTvContestant1.setContestantName(contestants.get(0).getName());
            mTvContestant2.setContestantName(contestants.get(1).getName());
        }
        else{
            //Sometimes, we don't have the 2 contestants
            mTvContestant1.setContestantName(singleContestantName);
            mTvContestant2.setContestantName("");
            ThrowableLoggingKt.logThrowable(new NoContestantException(scoreboard));
        }
    }

    protected void updateSetScores(){
        SetView setView;
        // Old set views are cleared first so that repeated setup does not stack duplicate sets.
        mLlSetScoreLayout.removeAllViews();
        List<PeriodScoreDto> periodScores = scoreboard.getEndedPeriodScores();
        if (periodScores != null){
            for (int i = 0; i < periodScores.size(); i++){
                PeriodScoreDto periodScore = periodScores.get(i);
                setView = new SetView(getContext());
                // Ended sets are drawn with winner and loser colors; the live set below is added
                // last and without highlight.
                setView.setScores(periodScore.getScore().getContestant1(), periodScore.getScore().getContestant2(), true);
                mLlSetScoreLayout.addView(setView);
            }
        }
        PeriodScoreDto liveSet = scoreboard.getPeriodScore();
        if (liveSet != null){
            setView = new SetView(getContext());
            setView.setScores(liveSet.getScore().getContestant1(), liveSet.getScore().getContestant2(), false);
            mLlSetScoreLayout.addView(setView);
        }
    }

    protected void updateGameScore(){
        // The game score shows only for tennis when the checker allows it; otherwise the separator
        // and both scores are hidden.
        if(!sport.equals(SportEnum.TENNIS) || !tennisGameScoreChecker.canShowScoreboard(scoreboard)){
            mSeparator.setVisibility(View.GONE);
            mTvContestant1GameScore.setVisibility(View.GONE);
            mTvContestant2GameScore.setVisibility(View.GONE);
        }
        else{
            mTvContestant1GameScore.setVisibility(View.VISIBLE);
            mTvContestant2GameScore.setVisibility(View.VISIBLE);
            mSeparator.setVisibility(View.VISIBLE);
            mTvContestant1GameScore.setText(scoreboard.getGameScore().getContestant1());
            mTvContestant2GameScore.setText(scoreboard.getGameScore().getContestant2());
        }
    }

    protected void updateServer(){
        // Server 1 marks contestant 1, server 2 marks contestant 2, and any other value clears
        // both; every path sets both icons.
        int server = scoreboard.getServer();
        if (server == 1){
            mTvContestant1.setIconServe(true);
        }
        else if(server == 2){
            mTvContestant1.setIconServe(false);
            mTvContestant2.setIconServe(true);
            return;
        }
        else{
            mTvContestant1.setIconServe(false);
        }
        mTvContestant2.setIconServe(false);

    }
}
