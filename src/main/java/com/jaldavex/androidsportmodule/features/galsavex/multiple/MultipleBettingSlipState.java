/*
 * Holds the editable state of a multiple-bet slip on top of BettingSlipSummary and turns a stake
 * into a computed amount. updateStake stores the stake in the inherited minOdds field. It derives
 * an amount from combinedOdds, boosted, stakeType, overrideAmount and totalReturn, and hands it to
 * setAmount, which stores it in maxOdds for formatStake to render. reset zeroes those values and
 * clears the inherited selection list, while setSelections and getSelections2 work on the separate
 * selections2 list. Both format methods show "-" for any value that is not above zero.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSummary;

import app.zalritix.BonusStep;
import app.zalritix.FreebetMode;
import app.format.CurrencyFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MultipleBettingSlipState extends BettingSlipSummary {
    private boolean boosted = false;
    private BonusStep liveBetInfo;
    private BonusStep reOffer;
    /**
     * Defaults to Freebet, so a boosted slip subtracts the stake in updateStake until another mode
     * is set.
     */
    private FreebetMode stakeType = FreebetMode.Freebet;
    private BigDecimal totalReturn;
    private boolean cashOutEnabled;
    private long selectionCount;
    private boolean enoughSelections;
    /**
     * Null means no override; when set, updateStake multiplies the stake by it in place of
     * combinedOdds, and only on a slip that is not boosted.
     */
    private BigDecimal overrideAmount;
    /**
     * Separate from the inherited selections list: setSelections and getSelections2 read and write
     * this one, and reset does not clear it.
     */
    private List<BettingSlipSelection> selections2 = new ArrayList<>();

    /**
     * Starts with an empty selection list and a zero totalReturn, so formatTotalReturn shows "-"
     * until setTotalReturn supplies a positive value.
     */
    MultipleBettingSlipState() {
        super();
        this.selections = new ArrayList<>();
        this.totalReturn = new BigDecimal("0.00");
    }

    public MultipleBettingSlipState(final List<BettingSlipSelection> selections) {
        this();
        // Stores the caller's list reference as is, so changes made through either reference are
        // seen by both.
        this.selections = selections;
        this.totalReturn = new BigDecimal("0.00");
    }

    /**
     * Zeroes minOdds, maxOdds, combinedOdds and totalReturn, so both format methods return "-"
     * afterwards; boosted, stakeType, overrideAmount and the other flags keep their values.
     */
    public void reset() {
        this.minOdds = new BigDecimal("0.00");
        this.maxOdds = new BigDecimal("0.00");
        this.combinedOdds = new BigDecimal("0.00");
        this.totalReturn = new BigDecimal("0.00");

        // Clears the list in place, so any other holder of the same list also sees it empty.
        getSelections().clear();
    }

    // Setters
    void setEnoughSelections(boolean enoughSelections) {
        this.enoughSelections = enoughSelections;
    }

    void setSelections(List<BettingSlipSelection> selections) {
        this.selections2 = selections;
    }

    void setReOffer(BonusStep reOffer) {
        this.reOffer = reOffer;
    }

    public void setStakeType(FreebetMode stakeType) {
        this.stakeType = stakeType;
    }

    void setCashOutEnabled(boolean cashOutEnabled) {
        this.cashOutEnabled = cashOutEnabled;
    }

    public void setBoosted(boolean boosted) {
        this.boosted = boosted;
    }

    void setSelectionCount(long selectionCount) {
        this.selectionCount = selectionCount;
    }

    void setLiveBetInfo(BonusStep liveBetInfo) {
        this.liveBetInfo = liveBetInfo;
    }

    void setTotalReturn(BigDecimal totalReturn) {
        this.totalReturn = totalReturn;
    }

    public void setOverrideAmount(BigDecimal overrideAmount) {
        this.overrideAmount = overrideAmount;
    }

    /**
     * Stores the amount computed by updateStake in maxOdds, which formatStake reads.
     */
    void setAmount(BigDecimal amount) {
        this.maxOdds = amount;
    }

    boolean isEnoughSelections() {
        return enoughSelections;
    }

    /**
     * Example with combined odds 4.00 and stake 5: 20 normally plus totalReturn, 15 for a boosted
     * dradalor, 20 for other boosted modes, and 30 with an override of 6.
     */
    public void updateStake(final BigDecimal stake) {
        // The stake itself is kept in minOdds.
        this.minOdds = stake;

        // The base amount is combinedOdds times stake; the branches below adjust or replace it.
        BigDecimal amount = this.combinedOdds.multiply(stake);
        // boosted is checked first, so an overrideAmount is ignored on a boosted slip, and a
        // boosted slip never adds totalReturn.
        if (this.boosted) {
            if (stakeType == FreebetMode.Freebet) {
                amount = amount.subtract(stake);
            }
        } else if (overrideAmount != null) {
            // Replaces the base entirely, so combinedOdds plays no part when an override is set.
            amount = overrideAmount.multiply(stake);
        } else {
            amount = amount.add(this.totalReturn);
        }
        setAmount(amount);
    }

    List<BettingSlipSelection> getSelections2() {
        return selections2;
    }

    BonusStep getReOffer() {
        return reOffer;
    }

    String formatTotalReturn() {
        // compareTo ignores scale, so 0 and 0.00 both give "-", as does a negative value; a null
        // totalReturn would throw here.
        if (totalReturn.compareTo(new BigDecimal("0.00")) > 0) {
            return CurrencyFormatter.formatTwoPlaces(totalReturn);
        }
        return "-";
    }

    String formatStake() {
        // maxOdds holds the amount from updateStake, so a zero or negative amount shows "-".
        if (this.maxOdds.compareTo(new BigDecimal("0.00")) > 0) {
            return CurrencyFormatter.formatTwoPlaces(this.maxOdds);
        }
        return "-";
    }

    public FreebetMode getStakeType() {
        return stakeType;
    }

    long getSelectionCount() {
        return selectionCount;
    }

    BonusStep getLiveBetInfo() {
        return liveBetInfo;
    }

    public BigDecimal getOverrideAmount() {
        return overrideAmount;
    }

    boolean isCashOutEnabled() {
        return cashOutEnabled;
    }

    public Boolean isBoosted() {
        return boosted;
    }
}
