/*
 * Holds a betting slip view's inputs: the sport event, its market and selections, a layout int, a
 * saved Bundle, a title and four display flags. It is a plain mutable bean. No constructor sets
 * anything, so a new instance has null references, layout 0 and every flag false until the setters
 * run. No setter checks or copies its argument.
 */
package app.galsavex;

import android.os.Bundle;

import com.jaldavex.androidsportmodule.domain.models.MarketDto;
import com.jaldavex.androidsportmodule.domain.models.UiSportEvent;
import com.jaldavex.betting.api.MarketSelectionDto;

import java.util.List;

public class BettingSlipState {
    private UiSportEvent event;
    private MarketDto market;
    private int layout;
    /**
     * Held by reference, and a Bundle is mutable, so later changes by whoever passed it show up
     * through getSavedState.
     */
    private Bundle savedState;
    private String title;
    private boolean highlighted;
    private boolean compact;
    private boolean fullWidth;
    private boolean expandedView;
    /**
     * The list passed to setSelections is stored and returned as the same reference, so a change
     * made through either side is seen by the other.
     */
    private List<MarketSelectionDto> selections;

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public UiSportEvent getEvent() {
        return this.event;
    }

    public MarketDto getMarket() {
        return this.market;
    }

    public int getLayout() {
        return this.layout;
    }

    public List<MarketSelectionDto> getSelections() {
        return this.selections;
    }

    public Bundle getSavedState() {
        return this.savedState;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public boolean isCompact() {
        return this.compact;
    }

    public boolean isExpandedView() {
        return this.expandedView;
    }

    public boolean isFullWidth() {
        return this.fullWidth;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setExpandedView(boolean expandedView) {
        this.expandedView = expandedView;
    }

    public void setEvent(UiSportEvent event) {
        this.event = event;
    }

    public void setMarket(MarketDto market) {
        this.market = market;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setSelections(List<MarketSelectionDto> selections) {
        this.selections = selections;
    }

    public void setSavedState(Bundle savedState) {
        this.savedState = savedState;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
