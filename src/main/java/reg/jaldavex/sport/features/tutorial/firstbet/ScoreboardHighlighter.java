package reg.jaldavex.sport.features.tutorial.firstbet;

import java.util.ArrayList;
import java.util.Iterator;

import app.evtavio.state.MyBetsReportViewState;
import app.evtavio.state.SelectionItemViewState;

import com.jaldavex.scoreboard.ui.view.LightScoreboardViewState;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

public final class ScoreboardHighlighter {
    public static final MyBetsReportViewState highlightScoreboard(MyBetsReportViewState state) {
        return highlightScoreboardState(state);
    }

    // Copies the state with the scoreboard flag set on the single bet or on every selection of a multiple bet
    private static final MyBetsReportViewState highlightScoreboardState(MyBetsReportViewState state) {
        if (state instanceof MyBetsReportViewState.Single) {
            MyBetsReportViewState.Single single = (MyBetsReportViewState.Single) state;
            // Only the scoreboard is replaced.
            return single.copy(single.getMatchId(), single.getBackgroundColor(), single.getHeaderViewState(), highlighted(single.getScoreboardViewState()), single.getMarketViewState(), single.getReportViewState(), single.getBetFooterViewState());
        }
        // Any other subtype, or a null state, throws NoWhenBranchMatchedException.
        if (!(state instanceof MyBetsReportViewState.Multiple)) {
            throw new NoWhenBranchMatchedException();
        }
        MyBetsReportViewState.Multiple multiple = (MyBetsReportViewState.Multiple) state;
        Iterable selectionsItemsViewState = multiple.getSelectionsItemsViewState();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectionsItemsViewState, 10));
        Iterator it = selectionsItemsViewState.iterator();
        while (it.hasNext()) {
            SelectionItemViewState selectionItemViewState = (SelectionItemViewState) it.next();
            // Each selection keeps everything but its scoreboard.
            list.add(selectionItemViewState.copy(selectionItemViewState.getMatchId(), selectionItemViewState.getBackgroundRes(), selectionItemViewState.getHeaderViewState(), highlighted(selectionItemViewState.getScoreboardViewState()), selectionItemViewState.getMarketViewState(), selectionItemViewState.getSeparatorColor()));
        }
        // Only the selections list is replaced.
        return multiple.copy(multiple.getHeaderViewState(), list, multiple.getFooterViewState());
    }

    // The scoreboard with its ended-score flag set, the rest kept.
    private static LightScoreboardViewState highlighted(LightScoreboardViewState board) {
        return board.copy(board.getScoresItems(), board.getOpponent1Text(), board.getOpponent2Text(), board.getScoreboardEventText(), true);
    }
}
