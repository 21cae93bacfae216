/*
 * Maps each selection status to a fixed integer code, from 0 for NONE up to 4 for INVISIBLE.
 */
package app.betting.selection;

public enum SelectionStatus {
    NONE(0),
    VALID(1),
    SUSPENDED(2),
    CLOSED(3),
    INVISIBLE(4);

    private final int status;

    private SelectionStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
