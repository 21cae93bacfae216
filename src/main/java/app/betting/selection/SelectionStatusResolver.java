/*
 * Turns a nullable integer code into a SelectionStatus. It scans the enum in declaration order and
 * returns the first entry whose code equals the given value.
 */
package app.betting.selection;

public final class SelectionStatusResolver {
    // Falls back to NONE when the status is null or matches no entry.
    public static final SelectionStatus fromStatus(Integer status) {
        SelectionStatus selectionStatus;
        SelectionStatus defaultStatus = SelectionStatus.NONE;
        SelectionStatus[] statuses = SelectionStatus.values();
        int length = statuses.length;
        int i = 0;
        while (true) {
            if (i < length) {
                selectionStatus = statuses[i];
                int candidateStatus = selectionStatus.getStatus();
                // A null status never matches, so the loop runs out and the fallback applies. For
                // example, 2 returns SUSPENDED while 7 returns NONE.
                if (status != null && status.intValue() == candidateStatus) {
                    break;
                }
                i++;
            } else {
                selectionStatus = null;
                break;
            }
        }
        return selectionStatus == null ? defaultStatus : selectionStatus;
    }
}
