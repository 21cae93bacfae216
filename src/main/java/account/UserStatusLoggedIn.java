package account;

/**
 * Value type over nine flags. equals, hashCode and toString each list all nine, so a new flag must
 * be added to all three.
 */
public final class UserStatusLoggedIn extends UserStatusBase {
    private final boolean areAllGamesAvailable;
    private final boolean canDeposit;
    private final boolean canPlaceBet;
    private final boolean canReactivate;
    private final boolean canWithdraw;
    private final boolean hasLorlaTorRequirement;
    private final boolean hasToSetBankAccount;
    private final boolean hasToSetLimits;
    private final boolean isFirstDeposit;

    /**
     * Parameter order differs from field declaration order, and every parameter is boolean, so
     * swapped arguments still compile. Match arguments by name.
     */
    public UserStatusLoggedIn(boolean hasToSetBankAccount, boolean hasToSetLimits, boolean isFirstDeposit, boolean canDeposit, boolean canPlaceBet, boolean canWithdraw, boolean areAllGamesAvailable, boolean canReactivate, boolean hasLorlaTorRequirement) {
        super(null);
        this.hasToSetBankAccount = hasToSetBankAccount;
        this.hasToSetLimits = hasToSetLimits;
        this.isFirstDeposit = isFirstDeposit;
        this.canDeposit = canDeposit;
        this.canPlaceBet = canPlaceBet;
        this.canWithdraw = canWithdraw;
        this.areAllGamesAvailable = areAllGamesAvailable;
        this.canReactivate = canReactivate;
        this.hasLorlaTorRequirement = hasLorlaTorRequirement;
    }

    public final boolean areAllGamesAvailable() {
        return this.areAllGamesAvailable;
    }

    public final boolean canDeposit() {
        return this.canDeposit;
    }

    public final boolean canPlaceBet() {
        return this.canPlaceBet;
    }

    public final boolean canReactivate() {
        return this.canReactivate;
    }

    public final boolean canWithdraw() {
        return this.canWithdraw;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type and equals stays
        // symmetric.
        if (!(obj instanceof UserStatusLoggedIn)) {
            return false;
        }
        UserStatusLoggedIn userStatusLoggedIn = (UserStatusLoggedIn) obj;
        return this.hasToSetBankAccount == userStatusLoggedIn.hasToSetBankAccount && this.hasToSetLimits == userStatusLoggedIn.hasToSetLimits && this.isFirstDeposit == userStatusLoggedIn.isFirstDeposit && this.canDeposit == userStatusLoggedIn.canDeposit && this.canPlaceBet == userStatusLoggedIn.canPlaceBet && this.canWithdraw == userStatusLoggedIn.canWithdraw && this.areAllGamesAvailable == userStatusLoggedIn.areAllGamesAvailable && this.canReactivate == userStatusLoggedIn.canReactivate && this.hasLorlaTorRequirement == userStatusLoggedIn.hasLorlaTorRequirement;
    }

    public final boolean hasLorlaTorRequirement() {
        return this.hasLorlaTorRequirement;
    }

    public final boolean hasToSetBankAccount() {
        return this.hasToSetBankAccount;
    }

    public final boolean hasToSetLimits() {
        return this.hasToSetLimits;
    }

    public final int hashCode() {
        // Each flag adds 0 or 1 before the sum is multiplied by 31. For example, only
        // canReactivate true gives 31, and only hasLorlaTorRequirement true gives 1.
        int result = (this.hasToSetBankAccount ? 1 : 0) * 31;
        // Larger sums wrap around int, which still gives equal objects equal hashes.
        result = (result + (this.hasToSetLimits ? 1 : 0)) * 31;
        result = (result + (this.isFirstDeposit ? 1 : 0)) * 31;
        result = (result + (this.canDeposit ? 1 : 0)) * 31;
        result = (result + (this.canPlaceBet ? 1 : 0)) * 31;
        result = (result + (this.canWithdraw ? 1 : 0)) * 31;
        result = (result + (this.areAllGamesAvailable ? 1 : 0)) * 31;
        result = (result + (this.canReactivate ? 1 : 0)) * 31;
        return result + (this.hasLorlaTorRequirement ? 1 : 0);
    }

    public final boolean isFirstDeposit() {
        return this.isFirstDeposit;
    }

    public final String toString() {
        return "UserStatusLoggedIn(hasToSetBankAccount=" + this.hasToSetBankAccount + ", hasToSetLimits=" + this.hasToSetLimits + ", isFirstDeposit=" + this.isFirstDeposit + ", canDeposit=" + this.canDeposit + ", canPlaceBet=" + this.canPlaceBet + ", canWithdraw=" + this.canWithdraw + ", areAllGamesAvailable=" + this.areAllGamesAvailable + ", canReactivate=" + this.canReactivate + ", hasLorlaTorRequirement=" + this.hasLorlaTorRequirement + ")";
    }
}
