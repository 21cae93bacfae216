/*
 * Declares no members; it is usable only as a type.
 */
package features;

public interface FeatureFlipRepository {}
