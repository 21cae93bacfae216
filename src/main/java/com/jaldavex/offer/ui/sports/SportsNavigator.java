/*
 * An empty interface that asks nothing of its implementers.
 */
package com.jaldavex.offer.ui.sports;

public interface SportsNavigator {}
