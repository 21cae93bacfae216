/*
 * Lists three states, each holding an int from 0 to 2 that equals its position in the declaration.
 */
package legal;

public enum FeatureState {
    ENABLED(0),
    ENABLED_FIXED(1),
    FORCED(2);

    private final int value;

    FeatureState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
