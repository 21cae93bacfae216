package flags;

/**
 * Four boolean flags, each queried through its own getter.
 */
public interface FeatureFlags {
    boolean isFlagOne();
    boolean isFlagTwo();
    boolean isFlagThree();
    boolean isFlagFour();
}
