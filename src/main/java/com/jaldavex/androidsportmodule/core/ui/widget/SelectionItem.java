/*
 * One selection row inflated from a layout: a name, an OddView, and a bet-trend percentage with a
 * progress bar. setSelection fills all of them from a market selection. setEvent and setSelection
 * store the values the odd-click callback later reports. updateOdds animates an odds change for
 * the current selection, looked up by id in a payload bundle.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.sdk.extension.ViewExtensionKt;

import java.io.Serializable;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.market.model.OddSelection;
import app.market.model.OddSelectionMapperKt;

@Keep
public class SelectionItem extends ConstraintLayout {

    /**
     * Selection name followed by the handicap to one decimal; the second format adds an explicit
     * plus sign.
     */
    private static final String FORMAT_WITH_HANDICAP = "%1$s %2$.1f";
    private static final String FORMAT_WITH_HANDICAP_WITH_PLUS = "%1$s +%2$.1f";

    private UiSportEvent event;
    private MarketDto mMarket;
    private MarketSelectionDto mMarketSelection;

    private TextView mSelectionName;
    private OddView mOddView;
    private TextView mBetTrendText;
    private ProgressBar mBetTrendProgress;
    private OddClickListener mOddClickListener;

    public SelectionItem(Context context) {
        super(context);
        init();
    }

    public SelectionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is attached to this view, so the lookups below search this view's own
        // children.
        View v = LayoutInflater.from(getContext()).inflate(LayoutIds.selectionItem, this);
        mSelectionName = v.findViewById(ViewIds.selectionName);
        mOddView = v.findViewById(ViewIds.selectionOdd);
        mBetTrendText = v.findViewById(ViewIds.selectionBetTrendText);
        mBetTrendProgress = v.findViewById(ViewIds.selectionBetTrendProgress);

        // The fields are read at click time, so the latest event, market and selection are sent;
        // any of them is null until its setter runs.
        mOddView.setOnClickListener(v1 -> {
            if (mOddClickListener != null) {
                mOddClickListener.onClickOddView(v1, event, mMarket, mMarketSelection);
            }
        });

        mOddView.setShowLabel(false);
    }

    /**
     * Only the name and the odd are cleared. The stored market, selection and bet-trend views keep
     * their last values.
     */
    public void resetSelection() {
        mSelectionName.setText(null);
        mOddView.applySelection(null);
    }

    public void setEvent(UiSportEvent event) {
        this.event = event;
    }

    public void setOnOddClickListener(OddClickListener listener) {
        mOddClickListener = listener;
    }

    public void setSelection(MarketDto market,
                             MarketSelectionDto marketSelection,
                             boolean isListeningForUpdates) {
        mMarket = market;
        mMarketSelection = marketSelection;
        // Handicap 1.5 with display on gives "Name +1.5", -1.5 gives "Name -1.5", 1.5 with display
        // off gives "Name 1.5", and 0 gives the name alone. String.format uses the default locale,
        // so the separator may be a comma.
        mSelectionName.setText(mMarketSelection.getHandicap() != 0
                ? mMarketSelection.isHandicapDisplayed() && mMarketSelection.getHandicap() > 0
                ? String.format(FORMAT_WITH_HANDICAP_WITH_PLUS, mMarketSelection.getName(),
                mMarketSelection.getHandicap())
                : String.format(FORMAT_WITH_HANDICAP, mMarketSelection.getName(),
                        mMarketSelection.getHandicap())
                : mMarketSelection.getName());

        OddSelection oddSelection =
                OddSelectionMapperKt.toOddSelection(mMarketSelection, isListeningForUpdates);
        mOddView.applySelection(oddSelection);
        mSelectionName.requestLayout();

        // The text shows the trend's string form plus a percent sign, while the bar takes its
        // intValue(). Visibility is set either way, so a reused row hides an earlier trend when
        // the new selection has none.
        boolean hasBetTrend = mMarketSelection.getBetTrend() != null;
        if (hasBetTrend) {
            mBetTrendText.setText(String.format("%s%%", mMarketSelection.getBetTrend()));
            mBetTrendProgress.setProgress(mMarketSelection.getBetTrend().intValue());
        }
        ViewExtensionKt.setVisible(mBetTrendText, hasBetTrend);
        ViewExtensionKt.setVisible(mBetTrendProgress, hasBetTrend);
    }

    public void updateOdds(Bundle payloads) {
        // This does nothing before setSelection or without payloads. The key is the selection id
        // as a string, and any trend found is applied, including NORMAL and SELECTED.
        if (payloads == null || mMarketSelection == null) return;
        Serializable trend = payloads.getSerializable(String.valueOf(mMarketSelection.getId()));
        if (trend != null) mOddView.bindOddsChange((MarketSelectionDto.BetTrend) trend);
    }
}
