/*
 * Pairs a feature's name with whether that feature is enabled.
 */
package app.meldalio

class FeatureFlipValue(val featureName: String, val enabled: Boolean)
