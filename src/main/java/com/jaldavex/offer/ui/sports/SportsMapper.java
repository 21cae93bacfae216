/*
 * An empty interface carrying no methods and no contract.
 */
package com.jaldavex.offer.ui.sports;

public interface SportsMapper {}
