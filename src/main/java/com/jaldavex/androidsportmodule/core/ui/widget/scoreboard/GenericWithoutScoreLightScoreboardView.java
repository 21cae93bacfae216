/*
 * Renders a compact scoreboard for an event without scores, showing a title and an optional
 * subtitle in place of names and periods. initView sets a minimum title height and the fixed row
 * height. setupScoreboard returns on a null scoreboard; otherwise it refreshes each part in turn,
 * mixing base helpers with the title and subtitle steps defined here.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.StringResourceIds;
import app.res.ViewIds;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindString;
import butterknife.BindView;

import app.res.DimenIds;
import app.res.LayoutIds;

public class GenericWithoutScoreLightScoreboardView extends ScoreboardView {

    @BindView(ViewIds.nbBetsGuideline)
    protected Guideline mNbBetsGuideline;

    @BindView(ViewIds.lightTitle)
    TextView mTvTitle;
    @BindView(ViewIds.lightSubtitle)
    TextView mTvSubtitle;

    @BindString(StringResourceIds.suspended)
    String mSuspendedString;

    @Override
    protected void initView() {
        super.initView();
        mTvTitle.setMinHeight(getResources().getDimensionPixelSize(DimenIds.titleMinHeight));
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(DimenIds.lightScoreboardHeight)));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.genericWithoutScoreLightScoreboard;
    }

    @Override
    protected void setupScoreboard() {
        if (scoreboard == null) {
            return;
        }
        updateBetSeparator();

        updateTitle();

        updateSportIcon();

        updateCompetition();

        updateIcons();

        updateNbBets();

        updateSubtitle();

        updateBetMarket();

        updateOddView();

        updateLiveMargin();
    }

    /**
     * Set Generic title
     */
    private void updateTitle() {
        // A non-empty caption wins; a null or empty caption falls back to the single contestant
        // name.
        final String caption = scoreboard.getCaption();
        if (caption != null && !caption.isEmpty()) {
            mTvTitle.setText(caption);
        } else {
            mTvTitle.setText(singleContestantName);
        }
    }

    /**
     * Set suspended time
     */
    protected void updateSubtitle() {
        // The subtitle is bound as optional, so a layout without it skips this step instead of
        // failing.
        if (mTvSubtitle != null) {
            // When hasScoreDetail is false the subtitle is hidden, so no suspended text from an
            // earlier refresh stays visible.
            if (hasScoreDetail) {
                mTvSubtitle.setVisibility(View.VISIBLE);
                mTvSubtitle.setText(mSuspendedString);
            } else {
                mTvSubtitle.setVisibility(View.GONE);
            }

        }
    }

    protected GenericWithoutScoreLightScoreboardView() {
        super(null, null);
    }
}
