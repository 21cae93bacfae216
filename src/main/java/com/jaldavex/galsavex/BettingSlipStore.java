/*
 * Declares an empty interface with no members for an implementer to supply.
 */
package com.jaldavex.galsavex;

public interface BettingSlipStore {}
