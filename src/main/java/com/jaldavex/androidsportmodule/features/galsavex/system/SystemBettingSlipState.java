/*
 * Keeps the state of one system bet slip: the selections, the offered system types, the picked
 * type, stake, winnings, line count, combinations and their total stake. The constructor sets only
 * the selections, the stake and the picked type. Every other field stays null, or zero for
 * lineCount, until its setter or reset() runs. getBetInfos() builds one entry per combination.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import com.jaldavex.androidsportmodule.domain.galsavex.models.BettingSlipSelection;
import com.jaldavex.androidsportmodule.domain.evtavio.api.v3.SystemBetInfoDto;
import com.jaldavex.galsavex.feature.recap.BettingSlipBetInfos;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SystemBettingSlipState {

    /**
     * List of available selections.
     */
    private List<BettingSlipSelection> availableSystems;

    /**
     * Available system bet types.
     */
    private List<SystemBetType> betInfos;

    /**
     * Stake value.
     */
    private BigDecimal stake;

    /**
     * Potential winnings.
     */
    private BigDecimal winnings;

    /**
     * Validation code of the system bet.
     */
    private int lineCount;

    /**
     * Selected system type.
     */
    private SystemBetType selectedSystem;

    /**
     * List of selections combinations.
     */
    private List<SystemBetCombination> combinations;

    /**
     * Total stake of all combinations.
     */
    private BigDecimal systemStake;

    public SystemBettingSlipState(
            List<BettingSlipSelection> availableSelections,
            BigDecimal currentStake,
            SystemBetType systemType) {
        // Copies the list, so later changes to the caller's list do not reach this state; a null
        // list throws here.
        availableSystems = new ArrayList<>(availableSelections);
        stake = currentStake;
        selectedSystem = systemType;
    }

    /**
     * Returns the system types stored by setAvailableSystems, not the selections; null until that
     * setter or reset() runs.
     */
    public List<SystemBetType> getSelections() {
        return betInfos;
    }

    public List<BettingSlipBetInfos> getBetInfos() {
        List<BettingSlipBetInfos> betInfos = new ArrayList<>();
        // One entry per combination, each built with false, e.g. three combinations give three
        // entries; null or empty combinations give an empty list.
        for (int i = 0; i < getCombinationCount(); i++) {
            betInfos.add(new BettingSlipBetInfos(false));
        }
        return betInfos;
    }

    public List<BettingSlipSelection> getSelectionList() {
        return availableSystems;
    }

    public SystemBetType getSelectedSystem() {
        return selectedSystem;
    }

    public BigDecimal getStake() {
        return stake;
    }

    public BigDecimal getWinnings() {
        return winnings;
    }

    public int getLineCount() {
        return lineCount;
    }

    public SystemBetInfoDto getBetInfoDto() {
        // Needs a picked system: after reset(), or after a null type in the constructor, this
        // throws NullPointerException.
        return new SystemBetInfoDto(selectedSystem.getCode(), null, selectedSystem.getLabel());
    }

    public List<SystemBetCombination> getCombinations() {
        return combinations;
    }

    public BigDecimal getSystemStake() {
        return systemStake;
    }

    /**
     * Empties the lists, clears the picked system and sets the three amounts to 0.00, but sets the
     * line count to 15 rather than zero.
     */
    public void reset() {
        availableSystems = new ArrayList<>();
        betInfos = new ArrayList<>();
        selectedSystem = null;
        winnings = new BigDecimal("0.00");
        lineCount = 15;
        combinations = new ArrayList<>();
        systemStake = new BigDecimal("0.00");
        stake = new BigDecimal("0.00");
    }

    public int getSelectionCount() {
        return availableSystems.size();
    }

    public int getCombinationCount() {
        return combinations != null ? combinations.size() : 0;
    }

    public void setAvailableSystems(List<SystemBetType> availableSystems) {
        // Stores the given list itself as the types read by getSelections(); the selections in
        // availableSystems are untouched.
        betInfos = availableSystems;
    }

    public void setSelectedSystem(SystemBetType selectedSystem) {
        this.selectedSystem = selectedSystem;
    }

    public void setWinnings(BigDecimal winnings) {
        this.winnings = winnings;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setCombinations(List<SystemBetCombination> combinations) {
        this.combinations = combinations;
    }

    public void setSystemStake(BigDecimal systemStake) {
        this.systemStake = systemStake;
    }
}
