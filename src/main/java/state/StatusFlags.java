/*
 * Holds three status flags for reading: firstDepositFlag is set to true in the constructor, while
 * enabled and hasToSetLimits keep Java's default of false.
 */
package state;

public final class StatusFlags {

    private boolean enabled;
    private final boolean firstDepositFlag;
    private boolean hasToSetLimits;

    public StatusFlags() {
        this.firstDepositFlag = true;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasToSetLimits() {
        return this.hasToSetLimits;
    }

    public boolean isFirstDepositFlag() {
        return this.firstDepositFlag;
    }
}
