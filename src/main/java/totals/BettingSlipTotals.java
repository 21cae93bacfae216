package totals;

import app.format.CurrencyFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Totals of the single-bet slip: the summed stake and potential winnings of the selections, their
 * count, and the error codes of the selections left out of the sums. Valid while no error code
 * was added.
 */
public class BettingSlipTotals {
    private BigDecimal totalStake;
    private BigDecimal potentialWinnings;
    private int selectionCount;
    private final List<Integer> errors = new ArrayList<>();

    public BettingSlipTotals() {
        this(new BigDecimal("0.00"), new BigDecimal("0.00"));
    }

    public BettingSlipTotals(BigDecimal totalStake, BigDecimal potentialWinnings) {
        this.totalStake = totalStake;
        this.potentialWinnings = potentialWinnings;
    }

    public void reset() {
        totalStake = new BigDecimal("0.00");
        potentialWinnings = new BigDecimal("0.00");
        selectionCount = 0;
        errors.clear();
    }

    public void addError(int errorCode) {
        errors.add(errorCode);
    }

    public boolean isValid() {
        return errors.isEmpty();
    }

    public BigDecimal getTotalStake() {
        return totalStake;
    }

    public BigDecimal getStake() {
        return totalStake;
    }

    public void setTotalStake(BigDecimal totalStake) {
        this.totalStake = totalStake;
    }

    public BigDecimal getPotentialWinnings() {
        return potentialWinnings;
    }

    public void setPotentialWinnings(BigDecimal potentialWinnings) {
        this.potentialWinnings = potentialWinnings;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    /**
     * Zero amounts are shown as "-", as the multiple slip shows its totals.
     */
    public String getStakeText() {
        return format(totalStake);
    }

    public String getWinningsText() {
        return format(potentialWinnings);
    }

    private static String format(BigDecimal amount) {
        if (amount.compareTo(new BigDecimal("0.00")) > 0) {
            return CurrencyFormatter.formatTwoPlaces(amount);
        }
        return "-";
    }
}
