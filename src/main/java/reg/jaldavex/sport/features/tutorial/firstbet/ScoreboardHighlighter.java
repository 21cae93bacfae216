package reg.jaldavex.sport.features.tutorial.firstbet;

import java.util.ArrayList;
import java.util.Iterator;

import app.evtavio.state.EvtavioReportViewState;
import app.evtavio.state.SelectionItemViewState;

import com.jaldavex.scoreboard.ui.view.LightScoreboardViewState;

import kotlin.collections.CollectionsKt;

import runtime.NoWhenBranchException;

public final class ScoreboardHighlighter {
    public static final EvtavioReportViewState highlightScoreboard(EvtavioReportViewState state) {
        return highlightScoreboardState(state);
    }

    // Copies the state with the scoreboard flag set on the single bet or on every selection of a multiple bet
    private static final EvtavioReportViewState highlightScoreboardState(EvtavioReportViewState state) {
        if (state instanceof EvtavioReportViewState.Single) {
            EvtavioReportViewState.Single single = (EvtavioReportViewState.Single) state;
            // Kotlin copy$default masks: 15 (bits 0-3 set) keeps four scoreboard fields and sets
            // the fifth to true; 119 leaves only bit 3 clear, so only the scoreboard is replaced.
            return EvtavioReportViewState.Single.copy$default(single, null, 0, null, LightScoreboardViewState.copy$default(single.getScoreboardViewState(), null, null, null, null, true, 15, null), null, null, null, 119, null);
        }
        // Any other subtype, or a null state, throws NoWhenBranchException.
        if (!(state instanceof EvtavioReportViewState.Multiple)) {
            throw new NoWhenBranchException();
        }
        EvtavioReportViewState.Multiple multiple = (EvtavioReportViewState.Multiple) state;
        Iterable selectionsItemsViewState = multiple.getSelectionsItemsViewState();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectionsItemsViewState, 10));
        Iterator it = selectionsItemsViewState.iterator();
        while (it.hasNext()) {
            SelectionItemViewState selectionItemViewState = (SelectionItemViewState) it.next();
            // Mask 55 clears only bit 3, so each selection keeps everything but its scoreboard.
            list.add(SelectionItemViewState.copy$default(selectionItemViewState, null, 0, null, LightScoreboardViewState.copy$default(selectionItemViewState.getScoreboardViewState(), null, null, null, null, true, 15, null), null, 0, 55, null));
        }
        // Mask 5 clears only bit 1, so only the selections list is replaced.
        return EvtavioReportViewState.Multiple.copy$default(multiple, null, list, null, 5, null);
    }
}
