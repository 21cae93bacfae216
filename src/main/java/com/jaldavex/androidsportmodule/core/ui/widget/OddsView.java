/*
 * Horizontal row of three equally wide OddsBetTrendView children built in code. setEvent maps the
 * event's main-market selections and shows one child per selection, up to three. A child click
 * goes to the plain click listener with the child's inner odds view. It also goes to the
 * OddClickListener with the event, its main market and the matching selection DTO. updateOdds
 * applies bet-trend changes to the shown children, keyed by selection id. setEvent must run before
 * any click, because onClick reads the stored event.
 */
package com.jaldavex.androidsportmodule.core.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.androidsportmodule.domain.models.MarketSelectionKt;
import com.jaldavex.betting.api.MarketSelectionDto;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.betting.ui.odds.OddsBetTrendView;
import com.jaldavex.sdk.extension.ContextExtensionsKt;

import java.util.List;

import app.res.DrawableIds;
import app.res.ViewIds;

import app.market.model.MarketSelection;
import app.market.model.MarketSelectionMapperKt;
import app.market.model.OddSelection;

@Keep
public class OddsView extends LinearLayout implements View.OnClickListener {

    /**
     * Null when the event has no main market; then only the first child is shown, bound to null.
     */
    List<MarketSelection> mSelections;
    protected OddsBetTrendView mOddOne;
    private OddsBetTrendView mOddTwo;
    private OddsBetTrendView mOddThree;

    private UiSportEvent mEvent;
    private OddClickListener mOddClickListener;
    private View.OnClickListener mClickListener;

    public OddsView(Context context) {
        super(context);
        initView();
    }

    public OddsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OddsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        requestDisallowInterceptTouchEvent(true);

        setOrientation(LinearLayout.HORIZONTAL);
        setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(
                ContextExtensionsKt.getDrawableCompat(getContext(), DrawableIds.oddsDivider));

        // Zero width with weight 1 splits the row's width equally among the visible children. Each
        // child gets its own copy of these params.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0,
                        LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        mOddOne = new OddsBetTrendView(getContext());
        mOddOne.setId(ViewIds.oddOne);
        mOddOne.setLayoutParams(new LinearLayout.LayoutParams(params));
        mOddOne.setOnClickListener(this);
        addView(mOddOne);

        mOddTwo = new OddsBetTrendView(getContext());
        mOddTwo.setId(ViewIds.oddTwo);
        mOddTwo.setLayoutParams(new LinearLayout.LayoutParams(params));
        mOddTwo.setOnClickListener(this);
        addView(mOddTwo);

        mOddThree = new OddsBetTrendView(getContext());
        mOddThree.setId(ViewIds.oddThree);
        mOddThree.setLayoutParams(new LinearLayout.LayoutParams(params));
        mOddThree.setOnClickListener(this);
        addView(mOddThree);
    }

    private void updateView() {
        if (mSelections != null) {
            // All three are hidden, then one is shown per selection in order. With two selections
            // the first two show and the third stays gone. Selections after the third are skipped,
            // and an empty list leaves the row blank.
            mOddOne.setVisibility(View.GONE);
            mOddTwo.setVisibility(View.GONE);
            mOddThree.setVisibility(View.GONE);
            for (int i = 0; i < mSelections.size(); i++) {
                OddsBetTrendView oddView;
                switch (i) {
                    case 0:
                        oddView = mOddOne;
                        oddView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        oddView = mOddTwo;
                        oddView.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        oddView = mOddThree;
                        oddView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        continue;
                }
                oddView.bindBetTrend(mSelections.get(i));
            }
        } else {
            mOddOne.bindBetTrend(null);
            mOddOne.setVisibility(View.VISIBLE);
            mOddTwo.setVisibility(View.GONE);
            mOddThree.setVisibility(View.GONE);
        }
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the three children use this view as their listener; the
        // row's own listener is the one passed to setOnClickListener.
        OddsBetTrendView betTrendView = (OddsBetTrendView) v;
        if (mClickListener != null) {
            mClickListener.onClick(betTrendView.getOddsView());
        }

        // The selection DTO is matched from the event using the clicked child's selection.
        MarketSelectionDto marketSelection = MarketSelectionKt.findMarketSelection(mEvent,
                betTrendView.getSelection());
        if (mOddClickListener != null) {
            mOddClickListener.onClickOddView(betTrendView.getOddsView(), mEvent, mEvent.getMainMarket(),
                    marketSelection);
        }
    }

    /**
     * The event must not be null. Each call rebuilds the selections and redraws the children.
     */
    public void setEvent(UiSportEvent event) {
        mEvent = event;
        mSelections = mEvent.hasMainMarket()
                ? MarketSelectionMapperKt
                .toMarketSelections(mEvent.getMainSelections(),
                        mEvent.isLive())
                : null;

        updateView();
    }

    public void setOddClickListener(OddClickListener listener) {
        mOddClickListener = listener;
    }

    /**
     * The listener is set on the row itself and also kept, so a child click calls it with that
     * child's inner odds view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
        mClickListener = listener;
    }

    /**
     * Payload keys are selection ids as decimal strings; for example, selection 42 is read under
     * "42". NORMAL and SELECTED trends, and ids with no entry, are skipped. The cast works because
     * initView adds only OddsBetTrendView children.
     */
    public void updateOdds(Bundle payloads) {
        for (int i = 0; i < getChildCount(); i++) {
            OddsBetTrendView v = (OddsBetTrendView) getChildAt(i);
            OddSelection selection = v.getSelection();
            if (selection != null) {
                MarketSelectionDto.BetTrend trend =
                     (MarketSelectionDto.BetTrend) payloads.getSerializable(Long.toString(selection.getId()));
               if (trend != null && !trend.equals(MarketSelectionDto.BetTrend.NORMAL)
                     && !trend.equals(MarketSelectionDto.BetTrend.SELECTED)) {
                  v.bindOddsChange(trend);
               }
            }
        }
    }
}
