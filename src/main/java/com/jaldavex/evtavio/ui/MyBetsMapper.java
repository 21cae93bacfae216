/*
 * Converts bets and list state into what the bets screen shows: a tooltip effect carrying a bet's
 * figures, an empty list state, and a list state with one multiple report's header toggled. The
 * three public methods only forward to private ones. The toggle returns a new state object instead
 * of changing the given one, and reports the header's new expansion value through the supplied
 * callback.
 */
package com.jaldavex.evtavio.ui;

import android.view.View;

import com.jaldavex.match.domain.bet.Bet;
import com.jaldavex.match.domain.bet.BetResult;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.evtavio.state.MultipleHeaderViewState;
import app.evtavio.state.MyBetsItemData;
import app.evtavio.state.MyBetsReportViewState;
import app.evtavio.state.SelectionsListViewState;

import kotlin.jvm.functions.Function1;

import app.logging2.ThrowableLoggingKt;

public final class MyBetsMapper {
    public static final MyBetsEffect.DisplayFreebetsTooltip toBetItemState(Bet bet, View view) {
        return mapBetItemState(bet, view);
    }

    public static final SelectionsListViewState.Empty toBetDetailsState(EmptyViewConfig config,
            AllBetsState state) {
        return mapBetDetailsState(config, state);
    }

    public static final SelectionsListViewState updateCashoutState(SelectionsListViewState state, long reportId,
            Function1<? super Boolean, Unit> onHeaderToggled) {
        return mapCashoutState(state, reportId, onHeaderToggled);
    }

    /**
     * Maps a bet to the effect holding its settlement flag, odds, stake and winnings for the given view.
     */
    private static final MyBetsEffect.DisplayFreebetsTooltip mapBetItemState(Bet bet, View view) {
        // A bet counts as settled as soon as its result is anything but NotSet.
        boolean isSettled = !(bet.getReport().getResult() instanceof BetResult.NotSet);
        double odds = bet.getReport().getResult().getOdds();
        double stake = bet.getReport().getResult().getStake();
        BetResult result = bet.getReport().getResult();
        double winnings;
        // Winnings depend on the result type: NotSet gives the potential winnings, while Won,
        // Voided, Canceled and Cashout give their own winnings. For example, NotSet with 12.5
        // potential yields isSettled false and winnings 12.5. Lost logs an
        // UnexpectedBetResultException and reports 0.0 instead of failing.
        if (result instanceof BetResult.NotSet) {
            winnings = ((BetResult.NotSet) result).getPotentialWinnings();
        } else if (result instanceof BetResult.Lost) {
            ThrowableLoggingKt.logThrowable(new UnexpectedBetResultException());
            winnings = 0.0;
        } else if (result instanceof BetResult.Won) {
            winnings = ((BetResult.Won) result).getWinnings();
        } else if (result instanceof BetResult.Voided) {
            winnings = ((BetResult.Voided) result).getWinnings();
        } else if (result instanceof BetResult.Canceled) {
            winnings = ((BetResult.Canceled) result).getWinnings();
        } else {
            // Any other BetResult subtype throws NoWhenBranchMatchedException, so a new subtype
            // needs its own branch here.
            if (!(result instanceof BetResult.Cashout)) {
                throw new NoWhenBranchMatchedException();
            }
            winnings = ((BetResult.Cashout) result).getWinnings();
        }
        return new MyBetsEffect.DisplayFreebetsTooltip(view, isSettled, odds, stake, winnings);
    }

    /**
     * Builds the empty selections list state from the view config and the current UI state.
     */
    private static final SelectionsListViewState.Empty mapBetDetailsState(EmptyViewConfig config,
            AllBetsState state) {
        // Title, subtitle and action text come from the config, and the loading and filter flags
        // come from the state, in that argument order.
        return new SelectionsListViewState.Empty(config.getTitle(), config.getSubtitle(), config.getActionText(),
                state.isLoading(), state.isFilterEnabled());
    }

    /**
     * Toggles the header of the multiple report with the given id and reports the new expansion state.
     */
    private static final SelectionsListViewState mapCashoutState(SelectionsListViewState state, long reportId,
            Function1<? super Boolean, Unit> onHeaderToggled) {
        SelectionsListViewState updated = state;
        // Any state that is not WithItems is returned as the same object, without calling the
        // callback.
        if (state instanceof SelectionsListViewState.WithItems) {
            Iterable<MyBetsItemData> itemsData = ((SelectionsListViewState.WithItems) state).getItemsData();
            // Presizes the list to the item count when itemsData is a Collection, and to 10
            // otherwise.
            ArrayList<MyBetsItemData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsData, 10));
            for (MyBetsItemData data : itemsData) {
                // Both the id and a Multiple view state must match, so a single report with that
                // id is copied through unchanged. Every matching item is toggled, so duplicate ids
                // each flip and each invoke the callback.
                if (data.getId() == reportId && data.getViewState() instanceof MyBetsReportViewState.Multiple) {
                    // The callback receives the value after the toggle: a header that is expanded
                    // now (true) reports false.
                    onHeaderToggled.invoke(
                            !((MyBetsReportViewState.Multiple) data.getViewState()).getHeaderViewState().isExpanded());
                    MyBetsReportViewState.Multiple multiple = (MyBetsReportViewState.Multiple) data.getViewState();
                    MultipleHeaderViewState header = multiple.getHeaderViewState();
                    // Only isExpanded flips; the header text, status selections, expandability,
                    // selection items and footer are carried over.
                    data = new MyBetsItemData(data.getId(), new MyBetsReportViewState.Multiple(
                            new MultipleHeaderViewState(header.getHeaderText(), header.getStatusSelections(),
                                    !header.isExpanded(), header.isExpandable()),
                            multiple.getSelectionsItemsViewState(), multiple.getFooterViewState()));
                }
                list.add(data);
            }
            // isLoadingNext is kept as it was; only the items list is replaced.
            boolean isLoadingNext = ((SelectionsListViewState.WithItems) state).isLoadingNext();
            updated = new SelectionsListViewState.WithItems(list, isLoadingNext);
        }
        return updated;
    }
}
