/*
 * Each status carries the integer getDtoValue returns: -1 undefined, 0 pending, 1 processing, 2
 * validated, 9 declined.
 */
package app.identity.verification;

public enum DocumentStatus {

    STATUS_UNDEFINED(-1),
    STATUS_PENDING(0),
    STATUS_PROCESSING(1),
    STATUS_VALIDATED(2),
    STATUS_DECLINED(9);

    private final int dtoValue;

    DocumentStatus(int dtoValue) {
        this.dtoValue = dtoValue;
    }

    public final int getDtoValue() {
        return this.dtoValue;
    }
}
