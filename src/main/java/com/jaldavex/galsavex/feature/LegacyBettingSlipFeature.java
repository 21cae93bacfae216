/*
 * An empty interface with no members, so implementing it adds no methods.
 */
package com.jaldavex.galsavex.feature;

public interface LegacyBettingSlipFeature {}
