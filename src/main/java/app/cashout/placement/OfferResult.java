/*
 * Enumerates result kinds, each carrying a fixed int code from 0 to 5 that getValue returns.
 */
package app.cashout.placement;

public enum OfferResult {
    UNDEFINED(0),
    ERROR(1),
    SUCCESS(2),
    OFFERCHANGED(3),
    NOTAVAILABLEANYMORE(4),
    SUSPENDED(5);

    private final int value;

    OfferResult(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
