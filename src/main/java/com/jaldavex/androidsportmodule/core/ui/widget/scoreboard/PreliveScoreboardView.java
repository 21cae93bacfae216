/*
 * Renders the pre-match scoreboard: sport icon, start date with an optional TV icon, competition,
 * bets count, and either two contestants with logos or a single title line. Callers toggle the
 * bets count and the date with setNbBets and setShowDate. setupScoreboard does nothing until a
 * start date is known, then refreshes each part in turn. The row wraps its content height rather
 * than using a fixed one.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.ViewIds;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import app.format.ViewVisibility;
import app.res.LayoutIds;
import image.ImageLoadingOptions;

public class PreliveScoreboardView extends ScoreboardView {

    @BindView(ViewIds.preliveDate)
    TextView mTvDate;
    @BindView(ViewIds.preliveTitle)
    TextView mTvTitle;
    @BindView(ViewIds.contestant1)
    TextView mContestant1;
    @BindView(ViewIds.contestant1Logo)
    ImageView mContestant1Logo;
    @BindView(ViewIds.contestant2)
    TextView mContestant2;
    @BindView(ViewIds.contestant2Logo)
    ImageView mContestant2Logo;
    @BindView(ViewIds.jaldavexTvIcon)
    ImageView mIvJaldavexTvIcon;
    @BindView(ViewIds.groupNbBets)
    Group mGroupNbBets;
    @BindView(ViewIds.contestantGroup)
    Group mContestantGroup;

    /**
     * Defaults to showing the date. A change through setShowDate only takes effect at the next
     * setupScoreboard.
     */
    private boolean showDate = true;

    public PreliveScoreboardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        super.initView();
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.preliveScoreboard;
    }

    /**
     * Enable/Disable bets count visibility
     *
     * @param nbBets Boolean
     */
    public void setNbBets(final boolean nbBets) {
        // Applies at once to the group and also stores the flag in the base field that later
        // refreshes read.
        ViewVisibility.setVisibleOrGone(mGroupNbBets, nbBets);
        showNbBets = nbBets;
    }

    /**
     * Enable/Disable date visibility
     *
     * @param showDate date
     */
    public void setShowDate(final boolean showDate) {
        this.showDate = showDate;
    }

    /**
     * Set Start date
     */
    private void updateDate() {
        ViewVisibility.setVisibleOrGone(mIvJaldavexTvIcon, showJaldavexTv);
        if (showDate) {
            final String startDate = timeHelper.formatSportEventStatus(this.startDate);
            mTvDate.setText(startDate);
        }
        // Hiding the date changes only visibility, so any earlier date text stays in the view.
        ViewVisibility.setVisibleOrGone(mTvDate, showDate);
    }

    private void updateContestants() {
        // Exactly two contestants use the paired layout with logos. Any other count shows the
        // single contestant name as a title and hides both logos.
        if (contestants.size() == 2) {
            setContestant(contestants.get(0), mContestant1, mContestant1Logo);
            setContestant(contestants.get(1), mContestant2, mContestant2Logo);
            ViewVisibility.setVisibleOrGone(mContestantGroup, true);
            ViewVisibility.setVisibleOrGone(mTvTitle, false);
        } else {

            mTvTitle.setText(singleContestantName);

            ViewVisibility.setVisibleOrGone(mContestantGroup, false);
            ViewVisibility.setVisibleOrGone(mTvTitle, true);
            ViewVisibility.setVisibleOrGone(mContestant1Logo, false);
            ViewVisibility.setVisibleOrGone(mContestant2Logo, false);
        }
    }

    private void setContestant(final ContestantViewState contestant, final TextView textView, final ImageView imageView) {
        textView.setText(contestant.getName());
        final boolean visible;
        // A logo is loaded through Glide only when it is meant to be displayed and has a URL;
        // otherwise the image view is hidden.
        if (contestant.isLogoDisplayed() && contestant.getLogoUrl() != null) {
            Glide.with(getContext()).load(contestant.getLogoUrl()).apply(ImageLoadingOptions.logoOptions()).into(imageView);
            visible = true;
        } else {
            visible = false;
        }
        ViewVisibility.setVisibleOrGone(imageView, visible);
    }

    @Override
    protected void setupScoreboard() {
        // Without a start date the whole refresh is skipped, contestants included.
        if (startDate == null) {
            return;
        }
        // Sport icon
        updateSportIcon();

        // Start date
        updateDate();

        // Competition name
        updateCompetition();

        updateNbBets();

        updateContestants();
    }

}
