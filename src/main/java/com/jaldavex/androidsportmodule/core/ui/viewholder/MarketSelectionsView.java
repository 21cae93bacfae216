/*
 * Lays out a market's betting selections in up to three columns, each split into a main part for
 * its first three items and a see-more part for the rest, and lets the user open and close that
 * see-more part. setViewModel drives a bind: it shows or hides the whole view and sets the title.
 * It then either shows the suspended message or sets column visibility and places each selection
 * into reused item views. The per-column counters and hasOverflow carry over between binds until
 * reset() zeroes them, so without a reset the indices keep growing from the previous bind. The
 * see-more label, icon and panel follow the view model's expanded flag, which toggleSeeMore flips.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.StringResourceIds;
import app.res.ViewIds;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.galsavex.BettingSlipState;
import app.galsavex.CartViewState;
import app.format.ViewVisibility;
import app.logging2.ThrowableLoggingKt;
import app.res.LayoutIds;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavex.androidsportmodule.core.adapter.OddClickListener;
import com.jaldavex.androidsportmodule.core.ui.widget.SelectionItem;
import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;
import com.jaldavex.sdk.extension.ViewExtensionKt;

public class MarketSelectionsView extends LinearLayout {

    /**
     * Set once any selection lands at index 3 or more in a column, and cleared only by reset(). It
     * decides whether the toggle row shows and whether expand and collapse do anything.
     */
    private boolean hasOverflow = false;
    /**
     * Next slot in each column, counting main and see-more slots together; bindColumnSelection
     * post-increments the matching counter for every selection it binds.
     */
    private int column1Index;
    private int column2Index;
    private int column3Index;

    @BindView(ViewIds.columnLayout)
    ConstraintLayout mColumnLayout;
    /**
     * Holds the three see-more columns; setSeeMoreVisibility shows or hides it as a whole.
     */
    @BindView(ViewIds.columnLayoutSeeMore)
    ConstraintLayout mColumnLayoutSeeMore;
    @BindView(ViewIds.textViewSuspended)
    TextView mTextViewSuspended;
    /**
     * Clickable row around the see-more/see-less label; its click runs toggleSeeMore, and it is
     * shown only when hasOverflow is true.
     */
    @BindView(ViewIds.seeMoreLayout)
    ViewGroup mTextViewSeeMoreLessLayout;
    @BindView(ViewIds.textViewSeeMoreLess)
    TextView mTextViewSeeMoreLess;

    @BindDrawable(DrawableIds.plus)
    Drawable mDrawablePlus;
    @BindDrawable(DrawableIds.minus)
    Drawable mDrawableMinus;
    @BindString(StringResourceIds.seeMore)
    String mSeeMoreString;
    @BindString(StringResourceIds.seeLess)
    String mSeeLessString;
    /**
     * Extra top margin in pixels that addTopMargin adds to the first item of each new column group
     * on the layout-4 path.
     */
    @BindDimen(DimenIds.selectionTopMargin)
    float mSelectionTopMargin;

    /**
     * Main columns: bindSelection only fetches existing children here and never adds any, so a
     * selection whose slot has no child is not shown.
     */
    @BindView(ViewIds.selectionsColumn1)
    LinearLayout mSelectionsColumn1;
    @BindView(ViewIds.selectionsColumn2)
    LinearLayout mSelectionsColumn2;
    @BindView(ViewIds.selectionsColumn3)
    LinearLayout mSelectionsColumn3;

    /**
     * See-more columns grow on demand: bindSelection appends a new item when slot index − 3 has no
     * child yet, and later binds reuse it.
     */
    @BindView(ViewIds.selectionsColumn1SeeMore)
    LinearLayout mSelectionsColumn1SeeMore;
    @BindView(ViewIds.selectionsColumn2SeeMore)
    LinearLayout mSelectionsColumn2SeeMore;
    @BindView(ViewIds.selectionsColumn3SeeMore)
    LinearLayout mSelectionsColumn3SeeMore;
    @BindView(ViewIds.goalScorerTitle)
    TextView mTvGoalScorerTitle;

    private LayoutInflater layoutInflater;
    private OddClickListener oddClickListener;
    private MarketViewHolder.SeeLessListener seeLessListener;
    private CartViewState viewModel;

    /**
     * Inflates and binds the child layout at once, so every bound field is set when the
     * constructor returns.
     */
    public MarketSelectionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Adds to the current margin rather than replacing it, so it depends on bindSelection having
     * cleared the margin of reused items first. A null view is ignored, and the cast assumes a
     * LinearLayout parent.
     */
    private void addTopMargin(View view) {
        if (view != null) {
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = (int) (params.topMargin + mSelectionTopMargin);
            view.setLayoutParams(params);
        }
    }

    /**
     * Inflates a fresh selection item without attaching it; the caller adds it to a container.
     */
    private SelectionItem getSelectionView() {
        return (SelectionItem) layoutInflater.inflate(LayoutIds.selectionItem, null);
    }

    /**
     * Column 2 and 3 map to their own pairs, and any other value, including 0 or negatives, falls
     * to column 1. The index passed is the counter before incrementing: the fourth selection in
     * column 2 gets index 3 and leaves column2Index at 4.
     */
    private SelectionItem bindColumnSelection(int column, MarketDto market, MarketSelectionDto selection, Bundle args, UiSportEvent sportEvent) {
        switch (column) {
            case 2:
                return bindSelection(mSelectionsColumn2, mSelectionsColumn2SeeMore, column2Index++, market, selection, args, sportEvent);
            case 3:
                return bindSelection(mSelectionsColumn3, mSelectionsColumn3SeeMore, column3Index++, market, selection, args, sportEvent);
            default:
                return bindSelection(mSelectionsColumn1, mSelectionsColumn1SeeMore, column1Index++, market, selection, args, sportEvent);
        }
    }

    /**
     * Returns the item now showing the selection, or null when a main-column slot has no child, so
     * callers must allow for null.
     */
    private SelectionItem bindSelection(ViewGroup selectionContainer,
                                        ViewGroup overflowContainer,
                                        int index,
                                        MarketDto market,
                                        MarketSelectionDto selection,
                                        Bundle args,
                                        UiSportEvent sportEvent) {
        SelectionItem selectionView;
        // The first three selections of a column go in the main layout, the others in the see-more one
        if (index > 2) {
            hasOverflow = true;
            // Index 5 looks up see-more child 2. If the column holds only two children so far,
            // getChildAt returns null and a new item is appended at position 2.
            selectionView = (SelectionItem) overflowContainer.getChildAt(index - 3);
            if (selectionView == null) {
                selectionView = getSelectionView();
                overflowContainer.addView(selectionView);
            } else {
                // A reused item may still carry the extra margin from an earlier layout-4 bind, so
                // it is zeroed before rebinding.
                clearTopMargin(selectionView);
            }
        } else {
            // getChildAt returns null past the last child; bindSelectionItem then skips the slot
            // and null is returned.
            selectionView = (SelectionItem) selectionContainer.getChildAt(index);
            clearTopMargin(selectionView);
        }
        bindSelectionItem(selectionView, sportEvent, market, selection, args, oddClickListener);
        return selectionView;
    }

    private void clearTopMargin(View view) {
        if (view != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = 0;
            view.setLayoutParams(params);
        }
    }

    /**
     * Shows the toggle row only when some column overflowed during this bind.
     */
    private void updateSeeMoreLayout() {
        ViewVisibility.setVisibleOrGone(mTextViewSeeMoreLessLayout, hasOverflow);
    }

    /**
     * Sets the event, then the selection with the event's live flag, the click listener and the
     * odds from the saved-state bundle, and makes the item visible last, undoing the GONE left by
     * hideSelections. A null item is skipped, but sportEvent is dereferenced and must not be null.
     */
    private static void bindSelectionItem(SelectionItem selectionView, UiSportEvent sportEvent, MarketDto market, MarketSelectionDto selection, Bundle bundle, OddClickListener oddClickListener) {
        if (selectionView != null) {
            selectionView.setEvent(sportEvent);
            selectionView.setSelection(market, selection, sportEvent.isLive());
            selectionView.setOnOddClickListener(oddClickListener);
            selectionView.updateOdds(bundle);
            selectionView.setVisibility(VISIBLE);
        }
    }

    /**
     * Expand and collapse both do nothing when no column overflowed, leaving the see-more panel as
     * it was.
     */
    private void expandSeeMore() {
        if (hasOverflow) {
            updateSeeMoreText();
            setSeeMoreVisibility(true);
        }
    }

    private void collapseSeeMore() {
        if (hasOverflow) {
            updateSeeMoreText();
            setSeeMoreVisibility(false);
        }
    }

    /**
     * Hides every child and resets those that are selection items, keeping them attached so the
     * next bind can reuse them.
     */
    private void hideSelections(ViewGroup selectionsColumn) {
        int childCount = selectionsColumn.getChildCount();
        for (int childId = 0; childId < childCount; childId++) {
            View selectionView = selectionsColumn.getChildAt(childId);
            selectionView.setVisibility(View.GONE);
            if (selectionView instanceof SelectionItem) {
                ((SelectionItem) selectionView).resetSelection();
            }
        }
    }

    private void hideAllSelections() {
        hideSelections(mSelectionsColumn1);
        hideSelections(mSelectionsColumn2);
        hideSelections(mSelectionsColumn3);
        hideSelections(mSelectionsColumn1SeeMore);
        hideSelections(mSelectionsColumn2SeeMore);
        hideSelections(mSelectionsColumn3SeeMore);
    }

    /**
     * Column 1 follows isHighlighted, column 2 isCompact and column 3 isExpandedView, and each
     * main column always shares visibility with its see-more column.
     */
    private void updateColumnVisibility(BettingSlipState state) {
        LinearLayout selectionsColumn1 = mSelectionsColumn1;
        ViewVisibility.setVisibleOrGone(selectionsColumn1, state.isHighlighted());
        LinearLayout selectionsColumn2 = mSelectionsColumn2;
        ViewVisibility.setVisibleOrGone(selectionsColumn2, state.isCompact());
        LinearLayout selectionsColumn3 = mSelectionsColumn3;
        ViewVisibility.setVisibleOrGone(selectionsColumn3, state.isExpandedView());
        LinearLayout selectionsColumn1SeeMore = mSelectionsColumn1SeeMore;
        ViewVisibility.setVisibleOrGone(selectionsColumn1SeeMore, state.isHighlighted());
        LinearLayout selectionsColumn2SeeMore = mSelectionsColumn2SeeMore;
        ViewVisibility.setVisibleOrGone(selectionsColumn2SeeMore, state.isCompact());
        LinearLayout selectionsColumn3SeeMore = mSelectionsColumn3SeeMore;
        ViewVisibility.setVisibleOrGone(selectionsColumn3SeeMore, state.isExpandedView());
    }


    /**
     * Inflates the selections layout into this view itself, so ButterKnife finds the children
     * under this view.
     */
    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(LayoutIds.marketSelections, this, true);
        setOrientation(VERTICAL);
        ButterKnife.bind(this, view);
    }

    /**
     * Hides and resets every item, zeroes the column counters and the overflow flag, and hides the
     * suspended text, toggle row and title. The see-more panel's own visibility and the stored
     * view model are left as they are.
     */
    public void reset() {
        hideAllSelections();
        column1Index = 0;
        column2Index = 0;
        column3Index = 0;
        hasOverflow = false;
        mTextViewSuspended.setVisibility(GONE);
        mTextViewSeeMoreLessLayout.setVisibility(GONE);
        mTvGoalScorerTitle.setVisibility(GONE);
    }

    /**
     * When expanded, sets the see-less label with the minus icon, otherwise the see-more label
     * with the plus icon; the text comparison skips the update when the label already matches.
     */
    private void updateSeeMoreText() {
        if (viewModel == null) {
            ThrowableLoggingKt.logThrowable(new IllegalStateException("View Model should not be null when view id display"));
            return;
        }
        if (viewModel.getExpanded()) {
            if (!mSeeLessString.contentEquals(mTextViewSeeMoreLess.getText())) {
                mTextViewSeeMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawableMinus, null);
                mTextViewSeeMoreLess.setText(mSeeLessString);
            }
        } else if (!mSeeMoreString.contentEquals(mTextViewSeeMoreLess.getText())) {
            mTextViewSeeMoreLess.setCompoundDrawablesWithIntrinsicBounds(null, null, mDrawablePlus, null);
            mTextViewSeeMoreLess.setText(mSeeMoreString);
        }
    }

    /**
     * Hides all six columns and shows only the suspended message; no selection is bound on this
     * path, so hasOverflow stays as reset left it.
     */
    private void showSuspended() {
        mSelectionsColumn1.setVisibility(GONE);
        mSelectionsColumn2.setVisibility(GONE);
        mSelectionsColumn3.setVisibility(GONE);
        mSelectionsColumn1SeeMore.setVisibility(GONE);
        mSelectionsColumn2SeeMore.setVisibility(GONE);
        mSelectionsColumn3SeeMore.setVisibility(GONE);
        mTextViewSuspended.setVisibility(VISIBLE);
    }

    private void setSeeMoreVisibility(boolean visible) {
        ViewVisibility.setVisibleOrGone(mColumnLayoutSeeMore, visible);
    }

    /**
     * Every selection goes into column 1 in list order, whatever its own column, and the first
     * selection of each higher column value gets the extra top margin. With columns 0,0,1,1,2 the
     * first, third and fifth items get it; previousColumn starts at −1, so the first item always
     * does. The fourth item onward spills into see-more.
     */
    private void bindColumnSelections(BettingSlipState state) {
        int previousColumn = -1;
        for (MarketSelectionDto selection : state.getSelections()) {
            SelectionItem selectionView = bindColumnSelection(1, state.getMarket(), selection, state.getSavedState(), state.getEvent());
            if (selection.getColumn() > previousColumn) {
                previousColumn = selection.getColumn();
                addTopMargin(selectionView);
            }
        }
    }

    /**
     * An empty list binds nothing; layout 4 takes the single-column path, and any other layout
     * routes each selection by its own column number.
     */
    private void bindSelections(BettingSlipState state) {
        if (!state.getSelections().isEmpty()) {
            if (state.getLayout() == 4) {
                bindColumnSelections(state);
            } else {
                for (MarketSelectionDto selection : state.getSelections()) {
                    bindColumnSelection(selection.getColumn(), state.getMarket(), selection, state.getSavedState(), state.getEvent());
                }
            }
        }
    }

    /**
     * Stored and handed to items only at bind time, so it must be set before setViewModel for new
     * binds to use it.
     */
    public void setOddClickListener(OddClickListener oddClickListener) {
        this.oddClickListener = oddClickListener;
    }

    /**
     * Stored and called only when a toggle collapses the panel; may stay null.
     */
    public void setSeeLessListener(MarketViewHolder.SeeLessListener seeLessListener) {
        this.seeLessListener = seeLessListener;
    }

    /**
     * The view model must be non-null, and it is kept even when hidden. A non-null title is shown,
     * otherwise the title is hidden. Full-width state shows the suspended message instead of
     * binding selections.
     */
    public void setViewModel(CartViewState viewModel) {
        this.viewModel = viewModel;
        if (viewModel.getVisible()) {
            ViewExtensionKt.makeVisible(this);
            BettingSlipState state = this.viewModel.getBonusState();
            if (state.getTitle() != null) {
                mTvGoalScorerTitle.setVisibility(VISIBLE);
                mTvGoalScorerTitle.setText(state.getTitle());
            } else {
                mTvGoalScorerTitle.setVisibility(GONE);
            }
            if (state.isFullWidth()) {
                showSuspended();
            } else {
                updateColumnVisibility(state);
                bindSelections(state);
            }
            // Runs after binding because hasOverflow is known only once every selection is placed.
            refreshSeeMore();
        } else {
            ViewExtensionKt.makeGone(this);
            reset();
        }
    }

    /**
     * Brings the toggle row, label and panel in line with the stored expanded flag without
     * changing it.
     */
    private void refreshSeeMore() {
        if (viewModel == null) {
            ThrowableLoggingKt.logThrowable(new IllegalStateException("View Model should not be null when view id display"));
            return;
        }
        updateSeeMoreLayout();
        if (viewModel.getExpanded()) {
            expandSeeMore();
        } else {
            collapseSeeMore();
        }
    }

    /**
     * Flips the expanded flag in the view model, then expands or collapses to match; only a
     * collapse notifies the optional see-less listener.
     */
    @OnClick(ViewIds.seeMoreLayout)
    public void toggleSeeMore() {
        if (viewModel == null) {
            ThrowableLoggingKt.logThrowable(new IllegalStateException("View Model should not be null when view id display"));
            return;
        }
        viewModel.toggleExpanded();
        if (viewModel.getExpanded()) {
            expandSeeMore();
        } else {
            collapseSeeMore();
            MarketViewHolder.SeeLessListener seeLessListener = this.seeLessListener;
            if (seeLessListener != null) {
                seeLessListener.onSeeLess();
            }
        }
    }
}
