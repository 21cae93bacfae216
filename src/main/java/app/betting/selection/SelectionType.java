/*
 * Gives each selection type a fixed integer value: NORMAL 0, SLIDER 1, GOAL_SCORER 2.
 */
package app.betting.selection;

public enum SelectionType {
    NORMAL(0),
    SLIDER(1),
    GOAL_SCORER(2);

    private final int value;

    private SelectionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
