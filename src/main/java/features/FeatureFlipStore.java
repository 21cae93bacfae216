/*
 * An interface with no methods to implement.
 */
package features;

public interface FeatureFlipStore {}
