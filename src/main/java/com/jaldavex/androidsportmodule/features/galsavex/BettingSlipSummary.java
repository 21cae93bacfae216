/*
 * Abstract holder of a bet's selection list, bet type and odds values, with queries that classify
 * the selections by their integer quantity. The selections field is never assigned in this class,
 * so it must be set before any query runs. updateCombinedOdds recomputes combinedOdds from the
 * list through MultipleOddsCalculator, while minOdds and maxOdds are only read here.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator;

import java.math.BigDecimal;
import java.util.List;

public abstract class BettingSlipSummary {
    protected List<BettingSlipSelection> selections;

    protected int betType;

    protected BigDecimal combinedOdds;

    protected BigDecimal minOdds;

    protected BigDecimal maxOdds;

    public boolean allSelectionsSettled() {
        // An empty list returns true, since no selection fails the check for a quantity of 2.
        for (BettingSlipSelection selection : selections) {
            if (selection.getQuantity() != 2) {
                return false;
            }
        }

        return true;
    }

    public boolean allSelectionsTouched() {
        // Unlike allSelectionsSettled, an empty list returns false here; otherwise every quantity
        // must be nonzero. Quantities 0 and 2 give 1 touched out of 2, so the result is false.
        if (selections.isEmpty()) {
            return false;
        } else {
            int touched = 0;
            for (BettingSlipSelection selection : selections) {
                int quantity = selection.getQuantity();
                if (quantity != 0) {
                    touched++;
                }
            }

            return touched > 0 && touched == selections.size();
        }
    }

    public void updateCombinedOdds() {
        // Replaces combinedOdds on each call; getCombinedOdds returns whatever was last assigned.
        combinedOdds = MultipleOddsCalculator.calculateMultipleOdds(selections);
    }

    public boolean anySelectionTouched() {
        // True once any quantity is nonzero; an empty list gives false.
        int touched = 0;
        for (BettingSlipSelection selection : selections) {
            int quantity = selection.getQuantity();
            if (quantity != 0) {
                touched++;
            }
        }

        return touched > 0;
    }

    public boolean hasSuspendedSelection() {
        for (BettingSlipSelection selection : selections) {
            // Returns at the first quantity of 7; an empty list gives false.
            if (selection.getQuantity() == 7) {
                return true;
            }
        }

        return false;
    }

    public boolean hasSingleOnlySelection() {
        for (BettingSlipSelection bettingSlipSelection : selections) {
            if (bettingSlipSelection.getSelectionDto().isSingleOnly()) {
                return true;
            }
        }

        return false;
    }

    public boolean hasMultipleOpenSelections() {
        // Lists shorter than two return early. Otherwise at least two quantities must be 0:
        // quantities 0, 3, 0 count 2 and return true.
        if (selections.size() < 2) {
            return false;
        } else {
            int count = 0;
            for (BettingSlipSelection selection : selections) {
                if (selection.getQuantity() == 0) {
                    ++count;
                }
            }

            return count >= 2;
        }
    }

    public List<BettingSlipSelection> getSelections() {
        return selections;
    }

    public int getBetType() {
        return betType;
    }

    public BigDecimal getCombinedOdds() {
        return combinedOdds;
    }

    public BigDecimal getMinOdds() {
        return minOdds;
    }

    public BigDecimal getMaxOdds() {
        return maxOdds;
    }

    public int countOpenSelections() {
        // The same count of zero quantities that hasMultipleOpenSelections tests, returned as a
        // number; an empty list gives 0.
        int count = 0;
        for (BettingSlipSelection selection : selections) {
            if (selection.getQuantity() == 0) {
                ++count;
            }
        }

        return count;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }
}
