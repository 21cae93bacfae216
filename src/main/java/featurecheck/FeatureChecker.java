/*
 * Declares no methods; it carries only its name as a type.
 */
package featurecheck;

public interface FeatureChecker {}
