/*
 * An empty interface whose nested Factory is empty too.
 */
package features;

public interface FeatureFlipManager {
  interface Factory {}
}
