/*
 * Shows one event of a placed bet, or a plain event row when there is no bet. The row holds match
 * name, date or live icon, sport icon, competition, an arrow and a market label. With a bet,
 * setupScoreboard first fills match info from the first selection, then takes the ended path
 * (which can show a cash-out, win or loss label) or the live-state path. Without a bet it uses the
 * base event fields, provided a single contestant name exists. Only the first bet selection is
 * ever read, and each path overwrites texts and visibilities left by the match-info step.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import app.res.ViewIds;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.format.ViewVisibility;
import app.sport.icons.SportIcons;
import app.res.LayoutIds;
import sport.SportEnum;
import sport.SportIdMapper;

import com.jaldavex.androidsportmodule.domain.evtavio.model.PlacedBet;
import com.jaldavex.androidsportmodule.domain.evtavio.model.PlacedBetSelection;
import com.jaldavex.androidsportmodule.domain.evtavio.model.SelectionInfo;

import java.util.Date;

public class MyBetScoreboardView extends ScoreboardView {

    @BindView(ViewIds.scoreboardBetArrow)
    protected ImageView mScoreboardBetArrow;

    @BindView(ViewIds.matchName)
    protected TextView mMatchName;

    @BindView(ViewIds.iconLive)
    protected ImageView mIconLive;

    @BindView(ViewIds.matchDate)
    protected TextView mMatchDate;

    @BindView(ViewIds.betMarket)
    protected TextView mTvBetMarket;

    /**
     * Read through getPlacedBet by the update steps; null sends setupScoreboard to the no-bet
     * path.
     */
    private PlacedBet placedBet;

    private boolean showArrow;


    @Override
    protected int getLayoutId() {
        return LayoutIds.myBetScoreboard;
    }


    @Override
    protected void setupScoreboard() {
        // A bet takes precedence; with neither a bet nor a single contestant name, the view is
        // left unchanged.
        if (placedBet != null) {
            updateMatchInfo();
            if (placedBet.isEnded()) {
                updateWithBet();
            } else {
                updateLiveState();
            }
        } else if (singleContestantName != null) {
            updateWithoutBet();
        }
    }

    public PlacedBet getPlacedBet() {
        return placedBet;
    }

    /**
     * Adapt the view for an ended bet
     */
    private void updateWithBet() {
        // A missing bet or an empty selection list keeps the match-info step's output as it is.
        if (getPlacedBet() == null || getPlacedBet().getBetSelections().isEmpty()) {
            return;
        }

        boolean isLive = false;
        boolean isEnded = false;

        // Without selection info both flags stay false, so the date is shown and the arrow depends
        // on showArrow alone.
        SelectionInfo selectionInfo = getPlacedBet().selectionInfoAt(0);
        if (selectionInfo != null) {
            isLive = selectionInfo.isLive();
            isEnded = selectionInfo.isEnded();
        }

        boolean showArrowState = showArrow && !isEnded;

        // Start date
        ViewVisibility.setVisibleOrGone(mMatchDate, !isLive);
        ViewVisibility.setVisibleOrGone(mScoreboardBetArrow, showArrowState);
        // Made visible here for an ended bet, but hidden again at the end unless a market label
        // was written.
        ViewVisibility.setVisibleOrGone(mTvBetMarket, getPlacedBet().isEnded());

        if (!isLive) {
            // Replaces the status text from updateMatchInfo with the default date-time format of
            // the first selection's event date.
            final CharSequence startDateLabel = timeHelper.formatDefaultDateTime(getMatchDate(getPlacedBet()));
            mMatchDate.setText(startDateLabel);
            mIconLive.setVisibility(View.INVISIBLE);
        } else {
            mIconLive.setVisibility(View.VISIBLE);
        }

        if (updateBetMarketLabel(selectionInfo)) {
            return;
        }

        mTvBetMarket.setVisibility(View.GONE);
    }

    /**
     * Formats text deending on win/lost bet
     *
     * @param selectionInfo SelectionInfo to format
     */
    private boolean updateBetMarketLabel(final SelectionInfo selectionInfo) {
        // Returns true only when it wrote a label. Checks run in order: cash-out, then win, then
        // loss. A bet with a cash-out but no winning label returns false even if it is also a win,
        // because the win branch is never reached. A win formats the selection itself and needs no
        // label, while a loss needs a non-null label.
        if (!getPlacedBet().isEnded()) {
            return false;
        }

        String label = getPlacedBet().getBetSelections().get(0).getWinningSelectionLabel();

        SpannableStringBuilder text;

        if (getPlacedBet().isAnyCashoutDone()) {
            if (label == null) {
                return false;
            }
            text = formatContestantLabel(label, isLive);
            mTvBetMarket.setText(text);
            return true;
        } else if (getPlacedBet().isWin()) {
            text = formatSelection(selectionInfo, isLive);
            mTvBetMarket.setText(text);
            return true;
        } else if (label != null && getPlacedBet().isLose()) {
            text = formatContestantLabel(label, isLive);
            mTvBetMarket.setText(text);
            return true;
        }

        return false;
    }

    /**
     * Adapt the view for a bet that is not ended
     */
    private void updateLiveState() {
        if (getPlacedBet() == null || getPlacedBet().getBetSelections().isEmpty()) {
            return;
        }

        // Each missing link, the first selection and then its info, stops the update and keeps the
        // match-info output.
        final PlacedBetSelection placedBetSelection = getPlacedBet().getBetSelections().get(0);
        if (placedBetSelection == null) {
            return;
        }

        final SelectionInfo selectionInfo = placedBetSelection.getSelectionInfo();
        if (selectionInfo == null) {
            return;
        }

        // Start date
        ViewVisibility.setVisibleOrGone(mMatchDate, !selectionInfo.isLive());
        ViewVisibility.setVisibleOrGone(mScoreboardBetArrow, !selectionInfo.isEnded() && showArrow);

        if (!selectionInfo.isLive()) {
            // The status text is reformatted from the selection's own event date, in the same
            // format updateMatchInfo used.
            final String startDateLabel = timeHelper.formatSportEventStatus(selectionInfo.getEventDate());
            mMatchDate.setText(startDateLabel);
            mIconLive.setVisibility(View.INVISIBLE);
        } else {
            mIconLive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns Bet event's Date (from BetSelection)
     *
     * @param placedBet PlacedBet
     * @return Date
     */
    private Date getMatchDate(final PlacedBet placedBet) {
        // Yields null when the bet is null, has no selections, or its first selection or that
        // selection's info is null.
        Date date = null;
        if (placedBet != null) {
            if (!placedBet.getBetSelections().isEmpty()) {
                PlacedBetSelection betSelection = placedBet.getBetSelections().get(0);
                if (betSelection != null && betSelection.getSelectionInfo() != null) {
                    date = betSelection.getSelectionInfo().getEventDate();
                }
            }
        }
        return date;
    }

    /**
     * Adapt the view for matches with no bets
     */
    private void updateWithoutBet() {
        // Start date
        ViewVisibility.setVisibleOrGone(mMatchDate, !isLive);
        // With no bet, the arrow is visible only while details are not shown.
        ViewVisibility.setVisibleOrGone(mScoreboardBetArrow, !showDetails);

        if (!isLive) {
            final String startDateLabel = timeHelper.formatSportEventStatus(startDate);
            mMatchDate.setText(startDateLabel);
            mIconLive.setVisibility(View.INVISIBLE);
        } else {
            mIconLive.setVisibility(View.VISIBLE);
        }

        // Sport, competition and match name come from the base view's event fields here, not from
        // a bet selection.
        mIvSportIcon.setImageDrawable(SportIcons.getSportDrawable(getContext(), sport));
        // Competition name
        mTvCompetition.setText(competitionName);
        mMatchName.setText(singleContestantName);

        mTvBetMarket.setVisibility(View.GONE);
    }

    private void updateMatchInfo() {
        if (placedBet != null && !placedBet.getBetSelections().isEmpty()) {

            final SelectionInfo selection = placedBet.selectionInfoAt(0);

            mMatchDate.setText(timeHelper.formatSportEventStatus(getMatchDate(placedBet)));

            // A null selection maps sport id 0 and leaves the competition and match name empty.
            final SportEnum sportEnum = SportIdMapper.fromId(selection != null ? selection.getSportId() : 0);
            mIvSportIcon.setImageDrawable(SportIcons.getSportDrawable(getContext(), sportEnum));

            final String competitionLabel = selection != null ? selection.getCompetitionLabel() : "";
            mTvCompetition.setText(competitionLabel);

            mMatchName.setText(selection != null ? selection.getEventLabel() : "");
            // Hidden by default; only the ended-bet path can show it again.
            mTvBetMarket.setVisibility(View.GONE);
        }

    }

    protected MyBetScoreboardView() {
        super(null, null);
    }
}
