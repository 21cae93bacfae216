/*
 * Shows one set's two scores in a pair of text views from a fixed layout, optionally coloring the
 * higher score as the winner and the other as the loser. The constructor builds both color spans,
 * and init then inflates, binds and draws the initial 0–0. setScores stores new values and
 * redraws. Only a Context-only constructor exists, so instances are created in code.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.ViewIds;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import res.ColorIds;
import app.res.LayoutIds;

/**
 * Displays the scores of both contestants for one set
 */

public class SetView extends ConstraintLayout {
    @BindView(ViewIds.contestant1Score) TextView mTvContestant1Score;
    @BindView(ViewIds.contestant2Score) TextView mTvContestant2Score;

    /**
     * Both scores stay 0 until setScores is called.
     */
    int contestant1Score;
    int contestant2Score;
    private boolean highlightWinner = false;

    protected ForegroundColorSpan loserSpan;
    protected ForegroundColorSpan winnerSpan;

    public SetView(Context context){
        super(context);
        // The spans are created before init, because updateScores in init may need them.
        loserSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.neutral));
        winnerSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.highlight));
        init();
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(LayoutIds.setView, this);
        ButterKnife.bind(this);
        // Wrap-content width and match-parent height make each set as wide as its scores and as
        // tall as the row holding it.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        updateScores();
    }

    private void updateScores(){
        SpannableString score1 = new SpannableString(Integer.toString(contestant1Score));
        SpannableString score2 = new SpannableString(Integer.toString(contestant2Score));
        // Ties fall to the else branch; for example, 6–6 colors the second score as the winner,
        // while 7–5 colors the first.
        if (highlightWinner){
            if (contestant1Score > contestant2Score){
                // The span covers the whole text, for example indices 0 to 2 for "10".
                score1.setSpan(winnerSpan, 0, score1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                score2.setSpan(loserSpan, 0, score2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            else{
                score1.setSpan(loserSpan, 0, score1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                score2.setSpan(winnerSpan, 0, score2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        mTvContestant1Score.setText(score1);
        mTvContestant2Score.setText(score2);
    }

    /**
     * Stores both scores and the highlight choice, then redraws immediately.
     */
    public void setScores(int score1, int score2, boolean highlightWin){
        this.contestant1Score = score1;
        this.contestant2Score = score2;
        this.highlightWinner = highlightWin;
        updateScores();
    }

    /**
     * Sets the base color of both views; when highlighting is on, the spans override it for their
     * text.
     */
    public void setTextColor(int color){
        mTvContestant1Score.setTextColor(color);
        mTvContestant2Score.setTextColor(color);
    }

    /**
     * Takes a dimension resource id; the resolved pixel value is applied in pixel units so it is
     * not scaled twice.
     */
    public void setTextSize(int dimenId){
        float textSize = getResources().getDimension(dimenId);
        mTvContestant1Score.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mTvContestant2Score.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
