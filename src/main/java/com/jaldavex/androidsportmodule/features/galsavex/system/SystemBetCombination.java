/*
 * Holds one group of selections from a betting slip and works out its combined odds and potential
 * return for a stake, storing the results in fields inherited from BettingSlipSummary. The two
 * freebet fields are read only inside updateStake, so changing them afterwards has no effect until
 * updateStake runs again.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSummary;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleOddsCalculator;
import com.jaldavex.sdk.extension.BigDecimalKt;

import app.zalritix.FreebetMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

public class SystemBetCombination extends BettingSlipSummary {

    /**
     * With the default false, updateStake keeps the full rounded product as maxOdds.
     */
    private boolean useFreebet = false;

    /**
     * Defaults to Freebet, so calling setUseFreebet(true) alone is enough to make updateStake
     * subtract the stake.
     */
    private FreebetMode betType2 = FreebetMode.Freebet;

    public SystemBetCombination(ArrayList<BettingSlipSelection> selections) {
        // Keeps a reference to the caller's list, so addSelection also changes that list.
        this.selections = selections;
    }

    public SystemBetCombination(BettingSlipSelection ... selections) {
        // Copies into a new ArrayList because the list from Arrays.asList is fixed-size and
        // addSelection must be able to grow it.
        this.selections = new ArrayList<>(Arrays.asList(selections));
    }

    public void addSelection(BettingSlipSelection selection) {
        getSelections().add(selection);
    }

    /**
     * Call setUseFreebet and setBetType first. For example, combined odds 3.00 and stake 2.00 give
     * 6.00. A dradalor in Freebet mode does not pay the stake back, so that gives 4.00.
     */
    public void updateStake(BigDecimal newStake) {
        this.minOdds = newStake;
        combinedOdds = MultipleOddsCalculator.calculateMultipleOdds(
                getSelections());
        // Rounding happens before the freebet subtraction, so the stake is taken off the already
        // rounded amount.
        BigDecimal maxBigDecimal = BigDecimalKt.roundToTwoDecimals(
                combinedOdds.multiply(newStake));
        if (useFreebet && betType2 == FreebetMode.Freebet) {
            maxOdds = maxBigDecimal.subtract(newStake);
        } else {
            maxOdds = maxBigDecimal;
        }
    }

    public BettingSlipSelection getFirstSelection() {
        return (BettingSlipSelection) getSelections().get(0);
    }

    public boolean isSingleSelection() {
        return getSelections().size() == 1;
    }

    public void setBetType(FreebetMode newBetType) {
        betType2 = newBetType;
    }

    public void setUseFreebet(boolean isFreebet) {
        useFreebet = isFreebet;
    }

}
