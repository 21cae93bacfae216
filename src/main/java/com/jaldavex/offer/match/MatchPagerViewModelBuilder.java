/*
 * An empty interface; implementing it requires no methods.
 */
package com.jaldavex.offer.match;

public interface MatchPagerViewModelBuilder {}
