/*
 * Enumerates three statuses whose getValue string is spelled exactly like the constant's own name.
 */
package app.cashout.placement;

public enum ValidityStatus {
    Valid("Valid"),
    Suspended("Suspended"),
    Ended("Ended");

    private final String value;

    ValidityStatus(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
