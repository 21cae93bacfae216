/*
 * Turns a bound market and event into BettingSlipState objects and hands them to two CartViewState
 * holders. bind is the entry point. It picks a layout code from the market's type layout, category
 * or column count, derives flags from that code and builds the state. Then it either gives the
 * whole state to the primary holder and hides the secondary one, or, for layout 3, splits the
 * selections by line into two states, one for each side of the event name. The market getters and
 * description methods need bind to have run, because market is null until then.
 */
package app.galsavex;

import android.os.Bundle;

import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;

import market.MarketSlipData;

import androidx.collection.ArraySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

public class MarketSlipPresenter {
    private CartViewState primaryState;
    private CartViewState secondaryState;
    /**
     * Set only by bind and null before the first bind.
     */
    private MarketDto market;
    private int boundCategory;
    /**
     * Full, unsplit state from the last bind; splitStates reads it.
     */
    private BettingSlipState state;

    public MarketSlipPresenter(CartViewState primaryState, CartViewState secondaryState) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    /**
     * A type layout of 0 defers to the category lookup (3 or 0), 1 always gives 4, and any other
     * value defers to the column count (0, 1 or 2).
     */
    private int resolveLayout(MarketDto market) {
        switch(market.getMarketTypeLayout()) {
            case 0:
                return categoryLayout(market);
            case 1:
                return 4;
            default:
                return columnLayout(market);
        }
    }

    private BettingSlipState buildState(MarketDto market, int layout, Boolean[] flags, UiSportEvent event) {
        BettingSlipState state = new BettingSlipState();
        state.setLayout(layout);
        state.setMarket(market);
        state.setSelections(market.getSelections());
        state.setHighlighted(flags[0]);
        state.setCompact(flags[1]);
        state.setExpandedView(flags[2]);
        state.setEvent(event);
        return state;
    }

    /**
     * The first flag (highlighted) is always true. Layout 1 gives compact false and expanded true,
     * layout 2 gives both true, and any other layout gives both false, so layout 3 yields {true,
     * false, false}.
     */
    private Boolean[] buildFlags(int layout) {
        boolean compact;
        boolean expanded;
        if (layout != 1) {
            if (layout != 2) {
                compact = false;
            } else {
                compact = true;
            }
            expanded = compact;
        } else {
            compact = false;
            expanded = true;
        }
        return new Boolean[]{true, compact, expanded};
    }

    /**
     * A null category gives 0. The match ignores case, and only the listed codes give 3, the
     * layout that makes bind split the slip in two.
     */
    private int categoryLayout(MarketDto market) {
        if (market.getMarketTypeCategory() == null) {
            return 0;
        }
        String lowerCase = market.getMarketTypeCategory().toLowerCase();
        switch (lowerCase) {
            case "lv_ftb_29":
            case "amf_atd":
            case "amf_ftd":
            case "amf_tts":
            case "lv_ftb_322":
            case "lv_ftb_349":
            case "lv_ftb_375":
            case "lv_ftb_379":
            case "lv_ftb_381":
            case "lv_ftb_382":
            case "ftb_fgs":
            case "ftb_lgs":
            case "ftb_ps2":
            case "ftb_ps3":
            case "ftb_psc":
            case "rgb_fys":
            case "rgb_s2t":
            case "rgb_s3t":
            case "rgb_trs":
                return 3;
            default:
                return 0;
        }
    }

    private int columnLayout(MarketDto market) {
        Set columnSet = new ArraySet<>();
        for (MarketSelectionDto item : market.getSelections()) {
            columnSet.add(item.getColumn());
        }
        int size = columnSet.size();
        // One distinct column gives 0 and two give 1; any other count, including zero for empty
        // selections or three or more, gives 2. For example, columns 1, 2, 1 have two distinct
        // values and give 1.
        return size != 1 ? size != 2 ? 2 : 1 : 0;
    }

    // Selections from line 100 belong to the first part of the event name, those from line 300 to the second.
    private Pair<BettingSlipState, BettingSlipState> splitStates() {
        return new Pair<>(filterByLine(this.state, 100), filterByLine(this.state, 300));
    }

    /**
     * Copies layout, market, flags and event from state2, keeps only the selections whose line
     * falls in the half-open range [line, 2*line), and uses splitName's result as the title.
     */
    public BettingSlipState filterByLine(BettingSlipState state2, int line) {
        List<MarketSelectionDto> sources = state2.getSelections();
        List<MarketSelectionDto> selections = new ArrayList<>();
        for (MarketSelectionDto item : sources) {
            if (item.getLine() >= line && item.getLine() < 2 * line) {
                selections.add(item);
            }
        }
        String splitName = splitName(state2.getEvent(), line);
        BettingSlipState result = new BettingSlipState();
        result.setLayout(state2.getLayout());
        result.setMarket(state2.getMarket());
        result.setSelections(selections);
        result.setHighlighted(state2.isHighlighted());
        result.setCompact(state2.isCompact());
        result.setExpandedView(state2.isExpandedView());
        result.setEvent(state2.getEvent());
        result.setTitle(splitName);
        return result;
    }

    public String splitName(UiSportEvent event, int line) {
        String name = event.getName();
        if (name == null) {
            return null;
        }
        String[] players = name.split(" - ");
        if (players.length == 2) {
            return line == 100 ? players[0] : players[1];
        }
        return null;
    }

    public MarketDto getMarket() {
        return this.market;
    }

    public int getBoundCategory() {
        return this.boundCategory;
    }

    /**
     * A description that is only whitespace counts as none.
     */
    public boolean hasDescription() {
        return this.market.getMarketDescription() != null && !this.market.getMarketDescription().trim().isEmpty();
    }

    /**
     * Puts the stored description into the HTML body unchanged, behind a viewport meta tag that
     * turns off user scaling.
     */
    public String getDescriptionHtml() {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no\" /></head><body>");
        sb.append(this.market.getMarketDescription());
        sb.append("</body></html>");
        return sb.toString();
    }

    public CartViewState getSecondaryState() {
        return this.secondaryState;
    }

    public CartViewState getPrimaryState() {
        return this.primaryState;
    }

    public void bind(MarketSlipData data, Bundle state2) {
        MarketDto previous = this.market;
        // Collapses the primary view on the first bind or when the market id changes, so rebinding
        // the same market keeps its expanded state.
        if (previous == null || previous.getId() != data.getMarket().getId()) {
            this.primaryState.setExpanded(false);
        }
        this.market = data.getMarket();
        // The bound category is the event's sport id, not a market field.
        this.boundCategory = data.getEvent().getSportId();
        int layout = resolveLayout(this.market);
        this.state = buildState(this.market, layout, buildFlags(layout), data.getEvent());
        this.state.setSavedState(state2);
        // A suspended market or one with no selections is shown full width.
        if (this.market.isSuspended() || this.market.getSelections().isEmpty()) {
            this.state.setFullWidth(true);
        }
        // Layout 3 can only come from categoryLayout, so only the listed categories split the slip
        // and show the secondary holder.
        if (this.state.getLayout() == 3) {
            Pair<BettingSlipState, BettingSlipState> split = splitStates();
            BettingSlipState first = split.getFirst();
            BettingSlipState second = split.getSecond();
            this.primaryState.setBonusState(first);
            this.secondaryState.setVisible(true);
            this.secondaryState.setBonusState(second);
        } else {
            // Without a split, the primary holder gets the whole state and the secondary holder is
            // hidden.
            this.primaryState.setBonusState(this.state);
            this.secondaryState.setVisible(false);
        }
    }
}
