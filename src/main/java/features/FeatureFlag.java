package features;

/**
 * Callers see only the boolean. Where the value comes from is left to implementations.
 */
public interface FeatureFlag {

    /**
     * Returns whether this flag is enabled.
     */
    boolean isEnabled();
}
