/*
 * Marker interface with no members.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

public interface BettingSlipAnalytics {}
