/*
 * An interface with no members to implement or call.
 */
package featureflags;

public interface FeatureFlagRepository {}
