/*
 * Serves as the abstract base for scoreboard cards. A subclass supplies a layout id and a
 * setupScoreboard routine. During construction this class inflates that layout into itself, binds
 * child views, injects helpers, and then calls setupScoreboard. The protected fields hold the
 * card's state: scoreboard, sport, contestants, bet count, and the live, suspended and
 * bet-selection flags. Each update method reads part of that state and pushes it to one group of
 * child views, and most of them return early when their view is absent from the subclass layout.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.ViewIds;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.galsavex.ScoreboardChecker;
import configuration.AppConfiguration;
import app.format.DateFormatter;
import app.format.ViewVisibility;
import app.sport.icons.SportIcons;
import sport.injection.SportInjectorKt;
import labels.LabelSpanBuilder;
import res.ColorIds;
import app.res.DimenIds;
import app.res.StringResourceIds;
import res.TextColorIds;
import res.TextStyleIds;
import sport.SportEnum;

import com.jaldavex.androidsportmodule.domain.models.ScoreDto;
import com.jaldavex.androidsportmodule.domain.models.Scoreboard;
import com.jaldavex.androidsportmodule.domain.evtavio.model.BetDetailSelectionResources;
import com.jaldavex.androidsportmodule.domain.evtavio.model.SelectionInfo;
import com.jaldavex.androidsportmodule.features.main.evtavio.ui.MultipleBetsSelectionOddView;

import java.util.Date;
import java.util.List;

/**
 * Any Android Scoreboard View extends this class
 * It holds all information about the state of the view
 */

public abstract class ScoreboardView extends ConstraintLayout {

    /**
     * ScoreboardView_ViewBinding looks up all of these without requiring them, so any of them is
     * null when the subclass layout lacks that id.
     */
    @BindView(ViewIds.betSeparator) protected View mBetSeparatorView;
    @BindView(ViewIds.sportIcon) protected ImageView mIvSportIcon;
    @BindView(ViewIds.liveIcon) protected ImageView mIvLiveIcon;
    @BindView(ViewIds.jaldavexTvIcon) protected ImageView mIvJaldavexTvIcon;

    @BindView(ViewIds.competition) protected TextView mTvCompetition;
    @BindView(ViewIds.betMarket) protected TextView mTvBetMarket;
    @BindView(ViewIds.oddMarket) protected TextView mTvOddMarket;
    @BindView(ViewIds.oddView) MultipleBetsSelectionOddView mOddView;
    @BindView(ViewIds.nbBets) TextView mTvNbBets;
    @BindView(ViewIds.nbBetsLabel) TextView mTvNbBetsLabel;
    @BindView(ViewIds.arrow) View mArrowView;

    /**
     * These helpers are filled through the injector called in initView, and stay null in edit
     * mode.
     */
    AppConfiguration sportsResources;
    protected DateFormatter timeHelper;
    protected ScoreboardChecker tennisGameScoreChecker;

    // Properties to fill the scoreboard
    protected String competitionName;
    /**
     * Null during construction, so a subclass's setupScoreboard must tolerate null here; the
     * tennis views return early in that case.
     */
    protected Scoreboard scoreboard;
    protected boolean hasScoreDetail;
    protected SportEnum sport;
    protected String singleContestantName; //used when we don't have the 2 contestants
    /**
     * Zero makes updateNbBets hide the count and its label as INVISIBLE rather than GONE, so they
     * keep their space.
     */
    protected int nbBets;
    protected boolean showBetSeparator;
    protected boolean showJaldavexTv;
    protected BetDetailSelectionResources betDetailResources;
    /**
     * The tennis views expect exactly two entries and fall back to singleContestantName otherwise.
     */
    protected List<ContestantViewState> contestants;
    protected Date startDate;
    /**
     * Display switches default to on; a subclass can turn them off in its initView override.
     */
    protected boolean showLive = true;
    protected boolean showSportIcon = true;
    protected boolean showNbBets = true;
    protected boolean showCompetitionName = true;
    protected boolean isLive = false;
    protected boolean showDetails = false;
    protected boolean isSuspended = false;
    /**
     * Together with the flags below, this is passed to the odd view by updateOddView.
     */
    protected double oddValue = 0;
    protected boolean isBetSelected = false;
    protected boolean hasCashout = false;
    protected boolean hasBoost = false;
    protected boolean hasPriceChange = false;
    protected boolean isSuggested = false;
    protected boolean showOddDetails = true;
    protected long startTime;

    /**
     * initView runs here, so the layout is inflated and setupScoreboard has run before any
     * subclass constructor body or setter.
     */
    public ScoreboardView (Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Add a string to mark a label like marketLabel | selectionLabel
     */
    private SpannableStringBuilder buildScoreText(String leftText, String rightText, boolean isLive) {
        //We choose color according to live state of the card
        int colorLabel = isLive ? TextColorIds.liveLabel : TextColorIds.label;
        int colorText = isLive ? TextColorIds.liveText : TextColorIds.text;
        // The left part gets the label color and style, and the right part gets the text color and
        // style; for example, market "Winner" and selection "Home" give "Winner : " followed by
        // "Home ".
        return LabelSpanBuilder.INSTANCE.buildTwoLabelSpan(getContext(), leftText, colorLabel, TextStyleIds.label, rightText, colorText, TextStyleIds.text);
    }

    /**
     * Formats the market and selection labels of a bet
     */
    @Deprecated
    protected SpannableStringBuilder formatBetDetail(BetDetailSelectionResources selection, boolean isLive) {
        // Uses the same " : " separator and trailing space as formatSelection, so both render the
        // same way.
        String left = selection.getMarketLabel() + " : ";
        String right = selection.getSelectionLabel() + " ";
        return buildScoreText(left, right, isLive);
    }

    /**
     * Formats the market and selection labels of a selection
     */
    protected SpannableStringBuilder formatSelection(SelectionInfo selection, boolean isLive) {
        String left = selection.getMarketLabel() + " : ";
        String right = selection.getSelectionLabel() + " ";
        return buildScoreText(left, right, isLive);
    }

    /**
     * Formats a contestant label
     */
    protected SpannableStringBuilder formatContestantLabel(String label, boolean isLive){
        // The left part is the localized contestant string; for example, label "Team A" yields
        // that string plus " : ", then "Team A ".
        String left = getContext().getString(StringResourceIds.contestant) + " : ";
        String right = label + " ";
        return buildScoreText(left, right, isLive);
    }

    /**
     * Subclasses that override this call super first, so by the time their own code runs,
     * setupScoreboard has already drawn once.
     */
    protected void initView(){
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        // In the layout editor, binding and injection are skipped, which leaves all views and
        // helpers null; setupScoreboard still runs afterwards.
        if (!isInEditMode()){
            ButterKnife.bind(this);
            SportInjectorKt.viewSportInjector(this).injectScoreboardView(this);
        }

        setupScoreboard();
    }

    /**
     * Update the time and score information
     */
    protected abstract void setupScoreboard();

    /**
     * Called from the constructor, so an override must not depend on its own class's instance
     * fields, which are not yet initialized.
     */
    protected abstract int getLayoutId();

    /**
     * Display market/selection information of the bet
     */
    protected void updateBetMarket(){
        if (mTvBetMarket == null){
            return;
        }
        // The market text shows only when no bet is selected, while updateOddView shows the odd
        // view only when one is, so the two never appear together.
        if (betDetailResources != null && !isBetSelected) {
            mTvBetMarket.setText(formatBetDetail(betDetailResources, isLive));
            mTvBetMarket.setVisibility(View.VISIBLE);
        }
        else{
            mTvBetMarket.setVisibility(View.GONE);
        }
    }

    /**
     * Display the competition name
     */
    protected void updateCompetition() {
        if (mTvCompetition == null){
            return;
        }
        // Text is updated only when the name is shown; a hidden view keeps its previous text.
        if (showCompetitionName){
            mTvCompetition.setText(competitionName);
        }
        ViewVisibility.setVisibleOrGone(mTvCompetition, showCompetitionName);
    }

    /**
     * Displays/Hides the icons
     */
    protected void updateIcons() {
        // The live icon needs both the flag and the live state. The TV icon also needs
        // showJaldavexTv.
        boolean showLive = this.showLive && isLive;
        ViewVisibility.setVisibleOrGone(mIvLiveIcon, showLive);
        ViewVisibility.setVisibleOrGone(mIvJaldavexTvIcon, showLive && showJaldavexTv);
    }

    /**
     * Applies the same value as the live icon's top margin and the view's bottom padding. The
     * value is nonzero only for a live, unsuspended, selected bet, and each call resets both to 0
     * otherwise.
     */
    protected void updateLiveMargin() {
        if (mIvLiveIcon == null) {
            return;
        }
        int marginValue = 0;

        if (isLive && !isSuspended && isBetSelected) {
            marginValue = getContext().getResources().getDimensionPixelSize(DimenIds.liveIconMargin);
        }
        // The cast requires the live icon to sit directly in a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIvLiveIcon.getLayoutParams();
        params.setMargins(0, marginValue, 0, 0);
        mIvLiveIcon.setLayoutParams(params);

        // This also sets the left, top and right padding to 0, not only the bottom.
        setPadding(0,0,0,marginValue);
    }

    /**
     * Displays the number of bets
     */
    protected void updateNbBets() {
        if (mTvNbBets == null || mTvNbBetsLabel == null){
            return;
        }
        if (showNbBets){
            int nbBets = this.nbBets;
            mTvNbBetsLabel.setVisibility(View.VISIBLE);
            mTvNbBets.setVisibility(View.VISIBLE);
            // Zero bets leaves both views INVISIBLE so they hold their space, unlike the GONE used
            // when showNbBets is off.
            if (nbBets == 0) {
                mTvNbBetsLabel.setVisibility(View.INVISIBLE);
                mTvNbBets.setVisibility(View.INVISIBLE);
            } else {
                // For example, 1 picks the singular string and 3 the plural, lower-cased; 0 never
                // reaches here, and negative counts take the singular.
                int label = nbBets > 1 ? StringResourceIds.bets : StringResourceIds.bet;
                mTvNbBetsLabel.setText(getContext().getString(label).toLowerCase());
            }

            // The number text is set even when it is zero and invisible.
            mTvNbBets.setText(String.format("%d", nbBets));
        }
        else{
            mTvNbBetsLabel.setVisibility(View.GONE);
            mTvNbBets.setVisibility(View.GONE);
        }
    }

    /**
     * A null ScoreDto shows "0" for both sides; otherwise each score is formatted with %d, so 3
     * and 1 give "3" and "1".
     */
    public void setScores(ScoreDto scores, TextView scoreContestant1, TextView scoreContestant2){
        //Set the team score if present
        String contestant2Score = "0";
        if (scores != null){
            scoreContestant1.setText(String.format("%d", scores.getContestant1()));
            contestant2Score = String.format("%d", scores.getContestant2());
        }
        else{
            scoreContestant1.setText("0");
        }
        scoreContestant2.setText(contestant2Score);
    }

    protected void updateSportIcon(){
        if (mIvSportIcon == null){
            return;
        }
        if (showSportIcon){
            mIvSportIcon.setVisibility(View.VISIBLE);
            // The drawable is picked by SportIcons from the current sport field.
            mIvSportIcon.setImageDrawable(SportIcons.getSportDrawable(getContext(), sport));
        }
        else{
            mIvSportIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the flag; the view changes on the next updateCompetition call.
     */
    public void setShowCompetitionName(boolean showCompetitionName) {
        this.showCompetitionName = showCompetitionName;
    }

    /**
     * Only stores the flag; the icon changes on the next updateSportIcon call.
     */
    public void setShowSportIcon(boolean showSportIcon) {
        this.showSportIcon = showSportIcon;
    }

    protected void updateOddView() {
        if (mOddView == null){
            return;
        }
        // Reads labels from betDetailResources, so that field must be set whenever isBetSelected
        // is true. The live argument is false for a suspended event.
        if (isBetSelected) {
            mOddView.bind(betDetailResources.getMarketLabel(),
                          betDetailResources.getSelectionLabel(),
                          oddValue,
                          hasCashout,
                          hasBoost,
                          hasPriceChange,
                          isLive && !isSuspended,
                          isSuggested,
                          showOddDetails);
            mOddView.setVisibility(View.VISIBLE);
        }
        else{
            mOddView.setVisibility(View.GONE);
        }
    }

    protected void updateBetSeparator() {
        if (mBetSeparatorView != null) {
            if (showBetSeparator) {
                // The color is applied only when the separator is shown: neutral when live, the
                // separator color otherwise.
                int separatorColorId = isLive ? ColorIds.neutral : ColorIds.separator;
                mBetSeparatorView.setBackgroundColor(ContextCompat.getColor(getContext(), separatorColorId));
            }
            ViewVisibility.setVisibleOrGone(mBetSeparatorView, showBetSeparator);
        }
    }

}
