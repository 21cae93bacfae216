/*
 * An empty interface with no members for implementers to provide.
 */
package com.jaldavex.offer.ui.allbets;

public interface AllBetsMapper {}
